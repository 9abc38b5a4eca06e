/*
 * Loads translation tables from bundled raw JSON resources, keyed by lowercase language code. The
 * languages are the current app language plus the supported languages of every competition whose
 * companion content is enabled. Each language's resource is read through FileHelper and decoded
 * into nested string maps. Codes without their own resource reuse the English file.
 */
package com.bradara.feature.hls.api.source

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.common.datamodels.general.LanguageHelper
import com.bradara.feature.core.utils.FileHelper
import com.bradara.feature.core.utils.serialization.JsonSerializer
import com.bradara.feature.hls.R
import kotlinx.serialization.decodeFromString

internal suspend fun HybridLanguageLocalDataSource.getTranslationsFromFile(): Map<String, Map<String, Map<String, String>>> =
    with(context) {
        val translations = mutableMapOf<String, Map<String, Map<String, String>>>()

        val type = CoreContent.Type.EVENT_COMPANION_V4
        val tempCompetitions = rsRepository.competitionsStore.getCompetitions()
        // The competition's list is used only when its content exists and is enabled; otherwise it
        // adds nothing. For example, with current language "de" and one enabled competition
        // listing ["EN", "FR"], this gives ["de", "en", "fr"].
        val supportedLanguages =
            (listOf(LanguageHelper.getCurrentLanguage().toString()) + tempCompetitions.fold(listOf<String>()) { acc, competition ->
                acc + (rsRepository.getContent(type, competition.competitionId)
                    ?.supportedLanguages
                    ?.takeIf { rsRepository.getContent(type, competition.competitionId)?.enabled ?: false }
                    ?: listOf())
            })
                .distinct()
                .map { it.lowercase() }

        // Each language gets exactly one entry, so a code such as "pl" is stored under "pl" but
        // holds the English content.
        supportedLanguages.forEach { language ->
            val fileContent: String? =
                FileHelper.readFile(
                    when (language.lowercase()) {
                        "cs" -> R.raw.cs
                        "de" -> R.raw.de
                        "en" -> R.raw.en
                        "es" -> R.raw.es
                        "fr" -> R.raw.fr
                        "hu" -> R.raw.hu
                        "it" -> R.raw.it
                        "nl" -> R.raw.nl
                        "pt" -> R.raw.pt
                        "ru" -> R.raw.ru
                        "tr" -> R.raw.tr
                        else -> R.raw.en
                    },
                    this@with
                )

            // If the file read returns null, the language keeps an empty table rather than being
            // dropped, so lookups for it still find a key.
            translations[language] = fileContent?.let {
                JsonSerializer.json.decodeFromString<Map<String, Map<String, String>>>(it)
            } ?: emptyMap()
        }

        // Returns a read-only copy so callers cannot change the working map.
        translations.toMap()
    }
