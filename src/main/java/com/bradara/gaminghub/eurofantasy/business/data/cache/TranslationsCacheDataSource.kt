package com.bradara.gaminghub.eurofantasy.business.data.cache

import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.TranslationType
import kotlinx.coroutines.flow.Flow

/** The game's translations (key to text) kept on the device, by type and language. */
interface TranslationsCacheDataSource {
    /** Emits the translations of this type in this language again each time they change; null when none are kept. */
    fun getFlow(type: String, languageCode: String): Flow<Map<String, String>?>

    suspend fun insertAll(languageCode: String, type: TranslationType, translationData: Map<String, String>)

    /** Removes the translations of this type in every language. */
    suspend fun delete(type: String)
}
