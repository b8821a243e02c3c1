/*
 * Runs one login call and turns its outcome into a cold Flow that emits at most one BaseResult:
 * Success with the body, or Error built by ErrorHandler from either the HTTP status code or a
 * thrown exception. Nothing runs until the flow is collected. An emitting flag separates failures
 * in the call from failures raised by the collector during emit, so only the former become Error.
 */
package com.melnevan.ncm.data.intro.repository

import com.melnevan.ncm.data.intro.model.LoginRequest
import com.melnevan.ncm.data.intro.model.LoginResponse
import com.melnevan.ncm.data.intro.remote.LoginApi
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import com.melnevan.ncm.domain.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginRepositoryImpl @Inject constructor(private val loginApi: LoginApi)  : LoginRepository {

    override suspend fun login(loginRequest : LoginRequest): Flow<BaseResult<LoginResponse>> {
        return flow {
            // Set just before each emit so that an exception thrown downstream from emit is
            // rethrown, not caught and answered with a second emission.
            var emitting = false
            try {
                val apiLogin = loginApi.login(loginRequest)
                if (apiLogin.isSuccessful)
                    apiLogin.let {
                        // A successful response with no body throws here; emitting is still false,
                        // so the exception is mapped by getError.
                        val response = apiLogin.body()!!
                        emitting = true
                        emit(BaseResult.Success(response))
                    }
                else{
                    val error = ErrorHandler().getApiError(apiLogin.code(), null)
                    emitting = true
                    emit(BaseResult.Error(error, null))
                }

            } catch (e: Exception) {
                if (e is CancellationException || emitting) throw e
                // If mapping the error throws, it is only printed and the flow
                // completes without emitting.
                try {
                    val error = ErrorHandler().getError(e)
                    emitting = true
                    emit(BaseResult.Error(error, null))
                }catch (e : Exception){
                    if (e is CancellationException || emitting) throw e
                    e.printStackTrace()
                }
            }


        }
    }
}
