/*
 * Immutable record of six values, with data-class equality, hashing and copy.
 */
package com.melnevan.ncm.data.notification

data class Properties(
    val AltMode: Int,
    val FolderPath: String,
    val HasLabel: Int,
    val Name: String,
    val OID: Int,
    val PopupInfo: String

)
