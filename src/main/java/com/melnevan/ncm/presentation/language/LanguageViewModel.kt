/*
 * Declares an empty ViewModel with no state or methods.
 */
package com.melnevan.ncm.presentation.language

import androidx.lifecycle.ViewModel

class LanguageViewModel : ViewModel() {

}
