/*
 * Turns the about API call into a flow that emits one BaseResult per collection: Success with the
 * body when the reply is successful, Error otherwise.
 */
package com.melnevan.ncm.data.about.repository

import com.melnevan.ncm.data.about.dto_entity.AboutResponse
import com.melnevan.ncm.data.about.remote.AboutApi
import com.melnevan.ncm.domain.about.AboutRepository
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AboutRepositoryImpl  @Inject constructor(
    private val aboutApi: AboutApi
) : AboutRepository {

    /**
     * The flow is cold, so each collection sends a new request.
     */
    override suspend fun getAboutApp(): Flow<BaseResult<AboutResponse>> = flow {
        val result: BaseResult<AboutResponse> = try {
            val response = aboutApi.getAboutApp()
            if (response.isSuccessful) {
                // If a successful reply has no body, the !! throws, and the generic catch below
                // turns that into an Error.
                BaseResult.Success(response.body()!!)
            } else {
                // Only the HTTP status code is passed to ErrorHandler; the Error's second argument
                // is null.
                BaseResult.Error(ErrorHandler().getApiError(response.code(), null), null)
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation stops the coroutine instead of becoming an Error result.
            throw e
        } catch (e: Exception) {
            // Request failures become an error result; collector failures propagate to the caller.
            BaseResult.Error(ErrorHandler().getError(e), null)
        }
        emit(result)
    }

}
