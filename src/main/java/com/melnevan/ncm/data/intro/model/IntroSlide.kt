/*
 * One intro slide: an Int image value plus title and description text.
 */
package com.melnevan.ncm.data.intro.model

data class IntroSlide(
    val img: Int,
    val title: String,
    val desc: String
)
