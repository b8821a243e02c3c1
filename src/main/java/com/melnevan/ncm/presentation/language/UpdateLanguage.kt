/*
 * Receives the picker's save result; refresh is true only when the language changed.
 */
package com.melnevan.ncm.presentation.language

interface UpdateLanguage {
    fun updateLang(refresh:Boolean)
}
