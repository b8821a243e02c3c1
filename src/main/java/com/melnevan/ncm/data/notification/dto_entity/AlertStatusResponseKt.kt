/*
 * Reads a bundled asset fully into a string, and JvmName fixes the name of the Java class holding
 * this function.
 */
@file:JvmName("AlertStatusResponseKt")

package com.melnevan.ncm.data.notification.dto_entity

import android.content.Context

import java.io.IOException

fun getJsonDataFromAsset(context: Context, fileName: String): String? {
    val jsonString: String
    try {
        // The use block closes the reader even if readText throws.
        jsonString = context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (ioException: IOException) {
        ioException.printStackTrace()
        // A missing or unreadable asset yields null after the stack trace is printed.
        return null
    }
    return jsonString
}
