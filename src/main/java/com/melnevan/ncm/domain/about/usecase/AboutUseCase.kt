/*
 * Use case that passes calls straight to AboutRepository.getAboutApp and adds no logic.
 */
package com.melnevan.ncm.domain.about.usecase

import com.melnevan.ncm.domain.about.AboutRepository
import javax.inject.Inject

class AboutUseCase @Inject constructor(private val aboutRepository: AboutRepository) {
    suspend fun getAboutApp() = aboutRepository.getAboutApp()
}
