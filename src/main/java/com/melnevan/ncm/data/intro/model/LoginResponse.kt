/*
 * Login result with token, expiry, user details and permissions; permission defaults to an empty
 * list, every other field to null.
 */
package com.melnevan.ncm.data.intro.model

data class LoginResponse(
    var token: String? = null,
    var email: String? = null,
    var fullName: String? = null,
    var expireOn: String? = null,
    var permission: ArrayList<String> = arrayListOf(),
    var photo: String? = null,
    var userType: Int? = null
)
