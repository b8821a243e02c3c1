/*
 * Contract for signing in: a LoginRequest yields a Flow of BaseResult-wrapped LoginResponse
 * values.
 */
package com.melnevan.ncm.domain.login

import com.melnevan.ncm.data.intro.model.LoginRequest
import com.melnevan.ncm.data.intro.model.LoginResponse
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.Flow

interface LoginRepository {
    suspend fun login(loginRequest: LoginRequest): Flow<BaseResult<LoginResponse>>
}
