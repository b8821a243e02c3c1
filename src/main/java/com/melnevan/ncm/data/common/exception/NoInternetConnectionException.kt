package com.melnevan.ncm.data.common.exception

import java.io.IOException

/**
 * An IOException, so OkHttp hands it to the caller like any failed call and ErrorHandler maps it
 * to an IOError.
 */
class NoInternetConnectionException : IOException("No internet connection")
