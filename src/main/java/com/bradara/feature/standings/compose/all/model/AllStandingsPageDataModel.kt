/*
 * Bundles the content for a standings page: a title and logo resource, the competition id, filter
 * entries, display rows, an optional subtitle and footnotes, and an optional ad banner. The
 * secondary constructor fills the unused fields with defaults and requires a non-null concrete
 * banner.
 */
package com.bradara.feature.standings.compose.all.model

import com.bradara.feature.common.datamodels.standings.FootnoteTextWithLink
import com.bradara.feature.core.ads.models.AdBannerModel
import com.bradara.feature.core.ads.models.IAdBannerModel

/**
 * Filters and data are untyped lists, so whoever renders them must decide each element's kind at
 * runtime.
 */
data class AllStandingsPageDataModel(
    val pageTitle: String,
    val pageLogoResId: Int,
    val competitionId: String?,
    val filters: List<Any>,
    val data: List<Any>,
    val phaseSubtitle: String?,
    val isStandingsLeagueFormat: Boolean,
    val footNote: String?,
    val footNoteTextWithLink: FootnoteTextWithLink?,
    val adBannerModel: IAdBannerModel?,
) {

    // No logo (-1), no filters, no phase subtitle and no plain footnote
    constructor(
        pageTitle: String,
        competitionId: String?,
        data: List<Any>,
        isStandingsLeagueFormat: Boolean = false,
        footNoteTextWithLink: FootnoteTextWithLink? = null,
        adBannerModel: AdBannerModel,
    ) :
            this(pageTitle,
                -1,
                competitionId,
                emptyList(),
                data,
                null,
                isStandingsLeagueFormat,
                null,
                footNoteTextWithLink,
                adBannerModel
            )
}
