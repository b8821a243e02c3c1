/*
 * Result wrapper with three states. Success carries data, Error carries an ErrorType and may also
 * carry data, and Loading may carry data.
 */
package com.melnevan.ncm.domain.common.base

import androidx.annotation.StringRes

sealed class BaseResult<T>(val data: T? = null, val error: ErrorType? = null) {
    class Success<T>(data: T?) : BaseResult<T>(data = data)
    class Error<T>(error: ErrorType? = null, data: T? = null) : BaseResult<T>(data = data, error = error)
    /**
     * data is passed positionally, so a Loading state can still hold values that are already
     * known.
     */
    class Loading<T>(data: T? = null) : BaseResult<T>(data)

    /**
     * None of the four subclasses sets message, so message is null unless other code subclasses
     * ErrorType directly.
     */
    sealed class ErrorType(
        val throwable: Throwable? = null,
        @StringRes val message: Int? = null
    ) {
        class IOError(throwable: Throwable? = null) : ErrorType(throwable)
        class HttpError(throwable: Throwable? = null, val statusCode: Int) : ErrorType(throwable)
        class DatabaseError(throwable: Throwable? = null) : ErrorType(throwable)
        class Unknown(throwable: Throwable? = null) : ErrorType(throwable)
    }
}
