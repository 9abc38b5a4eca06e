/*
 * Copies the bundled default translations from a raw JSON resource into the translations cache,
 * but only when the preference manager reports a changed game version. Invoke reads the resource,
 * parses it as a flat string-to-string map, then replaces the DEFAULT_GAME rows: it deletes them
 * and inserts the new ones under the hub's language code.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import android.content.Context
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.cache.TranslationsCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.TranslationType
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Keeps the game's bundled default translations (the texts shown until the translations feed has
 * come) in the translations table, once for each game version.
 */
class IngestDefaultTranslationUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferenceManager: PreferenceManager,
    private val translationsCacheDataSource: TranslationsCacheDataSource,
    private val dataSerializer: DataSerializer
) {
    suspend operator fun invoke(gameVersion: String) {
        // Only the first emission of isAppVersionChanged is read; when it is false, nothing is
        // read or written.
        if (!preferenceManager.isAppVersionChanged(gameVersion).first()) return
        // use closes the reader even when readText throws.
        val json = context.resources.openRawResource(R.raw.eurofantasy_default_translations)
            .bufferedReader().use { it.readText() }
        // Parsing happens before the delete, so a parse that throws leaves the old rows in place.
        val translations: Map<String, String> =
            dataSerializer.fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
        // Deleting first keeps keys removed from the resource from staying in the cache.
        translationsCacheDataSource.delete(TranslationType.DEFAULT_GAME.name)
        translationsCacheDataSource.insertAll(
            languageCode = FantasyGamingHubConstant.languageCode,
            type = TranslationType.DEFAULT_GAME,
            translationData = translations
        )
    }
}
