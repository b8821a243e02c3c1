/*
 * Login credentials body; both fields are mutable, nullable and default to null.
 */
package com.melnevan.ncm.data.intro.model

data class LoginRequest(
    var emailOrPhoneNumber: String? = null,
    var password: String? = null
)
