/*
 * Fills the translation URL template with tour, platform and language, then fetches a key-value
 * translation map; it returns null when no template is configured.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config

suspend fun InitializeGameDataUseCase.transAsync(config: Config, languageCode: String): Map<String, String>?{
    val formatUrl = config.transUrl?.let {
        it.replace("{{tourId}}", config.tourId.toString(), false)
            .replace("{{platformId}}", config.platformIdAndroid?.toString() ?: "", false)
            .replace("{{lang}}", languageCode, false)
    } ?: return null
    return apiHelper.getTranslations("services/feeds/$formatUrl")
}
