/*
 * Caches string-to-string translation maps per language code, with add, delete, and a Flow read
 * that may emit null.
 */
package com.bradara.gaminghub.molcore.core.business.data.cache

import kotlinx.coroutines.flow.Flow

interface TranslationCacheDataSource {

    fun getTranslations(languageCode: String): Flow<Map<String, String>?>
    suspend fun addTranslations(languageCode: String, translations: Map<String, String>)
    suspend fun deleteTranslations(languageCode: String)
}
