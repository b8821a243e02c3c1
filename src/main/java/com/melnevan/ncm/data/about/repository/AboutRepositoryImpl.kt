package com.melnevan.ncm.data.about.repository

import com.melnevan.ncm.data.about.dto_entity.AboutResponse
import com.melnevan.ncm.data.about.remote.AboutApi
import com.melnevan.ncm.domain.about.AboutRepository
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AboutRepositoryImpl  @Inject constructor(
    private val aboutApi: AboutApi
) : AboutRepository {

    override suspend fun getAboutApp(): Flow<BaseResult<AboutResponse>> = flow {
        try {
            val response = aboutApi.getAboutApp()
            if (response.isSuccessful) {
                // A successful response with an empty body throws here and lands in the catch
                // below.
                emit(BaseResult.Success(response.body()!!))
            } else {
                // Non-2xx responses map by status code alone; the error body is never read.
                emit(BaseResult.Error(ErrorHandler().getApiError(response.code(), null), null))
            }
        } catch (e: Exception) {
            // Emitting the error can itself throw; that failure is only printed, not rethrown.
            try {
                emit(BaseResult.Error(ErrorHandler().getError(e), null))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
