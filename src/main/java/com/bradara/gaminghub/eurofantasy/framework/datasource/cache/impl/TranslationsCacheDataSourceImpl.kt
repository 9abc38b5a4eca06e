/*
 * Wraps the translation DAO for the business-layer translation cache; each stored row pairs a type
 * and language code with a key-to-text map. Writes and deletes switch to the injected IO
 * dispatcher, while reads return the DAO's Flow with the map taken out of each row.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.data.cache.TranslationsCacheDataSource
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.FantasyDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.TranslationEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.TranslationType
import com.bradara.gaminghub.eurofantasy.framework.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** The translations in the game's database; its DAO blocks, so writes run on the IO dispatcher. */
class TranslationsCacheDataSourceImpl @Inject constructor(
    private val db: FantasyDatabase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : TranslationsCacheDataSource {

    /**
     * A null row gives null, not an empty map. This Flow is not moved onto ioDispatcher here.
     */
    override fun getFlow(type: String, languageCode: String): Flow<Map<String, String>?> =
        db.translationDao.getFlow(type, languageCode).map { it?.data }

    /**
     * The type is stored under its enum name, so getFlow and delete must be given that same string
     * to reach this row.
     */
    override suspend fun insertAll(languageCode: String, type: TranslationType, translationData: Map<String, String>) {
        withContext(ioDispatcher) {
            db.translationDao.insertAll(TranslationEntity(type.name, languageCode, translationData))
        }
    }

    override suspend fun delete(type: String) {
        withContext(ioDispatcher) { db.translationDao.delete(type) }
    }
}
