package com.melnevan.ncm.presentation.popup_menu

/**
 * One entry of the home menu: its icon drawable and its text.
 */
data class FilterItem(val icon: Int, val name: String)
