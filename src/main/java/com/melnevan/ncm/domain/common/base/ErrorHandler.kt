/*
 * Maps failures to BaseResult.ErrorType so callers can tell network, HTTP and other errors apart.
 */
package com.melnevan.ncm.domain.common.base

import java.io.IOException
import retrofit2.HttpException

class ErrorHandler {
    fun getError(throwable: Throwable): BaseResult.ErrorType {
        // For example, a retrofit HttpException with code 404 becomes HttpError with statusCode
        // 404.
        return when (throwable) {
            is IOException -> BaseResult.ErrorType.IOError(throwable)
            is HttpException -> BaseResult.ErrorType.HttpError(throwable, throwable.code())
            else -> BaseResult.ErrorType.Unknown(throwable)
        }
    }
    /**
     * This builds an HttpError from a status code alone, for responses that arrived without
     * throwing.
     */
    fun getApiError(statusCode: Int, throwable: Throwable?): BaseResult.ErrorType {
        return BaseResult.ErrorType.HttpError(throwable, statusCode)
    }
}
