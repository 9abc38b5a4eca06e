package com.bradara.android.core.api.settings

import com.bradara.android.core.api.eidos.model.VideoDetailData
import com.bradara.android.core.api.settings.model.PreRollConfigBlock
import java.util.Locale

/**
 * Preroll config filter that allows to found
 * no preroll, or to select the correct preroll URL according
 * to the user preferred language.
 */
class PreRollConfigFilter(private val config: List<PreRollConfigBlock>?, private val video: VideoDetailData) {

    fun getVastUrl(language: String): String? {
        // Lowest priority number wins, and sortedBy is stable, so equal priorities keep list
        // order. Only the first matching block is used, so an inactive match hides later ones.
        val preroll = config
            ?.sortedBy { it.priority }
            ?.firstOrNull { matchesFilter(it, video) }
            ?.preroll
        if (preroll != null && preroll.active) {
            // Falls back to the "en" URL when the lowercased language has no entry.
            return preroll.urls?.get(language.toLowerCase(Locale.getDefault()))
                ?: preroll.urls?.get("en")
        }
        return null
    }

    /**
     * A filter field that is not set matches any video; every set field must match.
     */
    private fun matchesFilter(preroll: PreRollConfigBlock, video: VideoDetailData): Boolean {
        val subTypeMatch = preroll.filter.subType == null || preroll.filter.subType == video.subType
        return subTypeMatch && (preroll.filter.section == null || preroll.filter.section == video.section)
    }
}
