/*
 * Login use case that passes its request straight to the injected LoginRepository.
 */
package com.melnevan.ncm.domain.login.usecase

import com.melnevan.ncm.data.intro.model.LoginRequest
import com.melnevan.ncm.data.intro.model.LoginResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.login.LoginRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class LoginUseCase @Inject constructor(private val loginRepository: LoginRepository) {

    /**
     * Returns the repository's Flow unchanged, adding no mapping or error handling of its own.
     */
    suspend fun execute(loginRequest: LoginRequest): Flow<BaseResult<LoginResponse>> {
        return loginRepository.login(loginRequest)
    }
}
