/*
 * Domain contract for loading the app's about content as a flow of BaseResult.
 */
package com.melnevan.ncm.domain.about

import com.melnevan.ncm.data.about.dto_entity.AboutResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import kotlinx.coroutines.flow.Flow

interface AboutRepository {
    suspend fun getAboutApp(): Flow<BaseResult<AboutResponse>>
}
