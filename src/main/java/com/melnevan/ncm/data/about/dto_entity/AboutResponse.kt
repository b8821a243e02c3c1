/*
 * Carries the about-app reply: a success flag, entries in data (empty by default) and nullable
 * message and error fields.
 */
package com.melnevan.ncm.data.about.dto_entity

data class AboutResponse(
    var isSuccess: Boolean? = null,
    var data: ArrayList<DataAbout> = ArrayList(),
    var message: String? = null,
    var referenceNo: String? = null,
    var errors: String? = null,
    var propErrors: String? = null,
)
