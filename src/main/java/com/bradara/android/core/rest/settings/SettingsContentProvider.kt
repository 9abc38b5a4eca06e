/*
 * Declares the settings lookups the core code calls, each keyed by an Android Context and often by
 * a CoreContent type: article tags for legal pages, content of a given type, a standings display
 * flag, sponsor, search-results sponsor and banner configs, and an ad unit id format.
 */
package com.bradara.android.core.rest.settings

import android.content.Context
import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel
import com.bradara.android.core.component.data.sponsor.SRPSponsorConfigDataModel
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel
import com.bradara.android.core.rest.model.article.Article

/**
 * T is bounded by CoreContent, so getContentByType hands back the implementation's own content
 * subtype, or null when none exists for that type.
 */
interface SettingsContentProvider<T : CoreContent> {

    fun getTermsAndConditionsArticleTag(context: Context?): String

    fun getPrivacyPolicyArticleTag(context: Context?): String

    fun getContentByType(context: Context, type: CoreContent.Type): T?

    /**
     * Determines if standings ranking position indicators should be displayed.
     */
    fun displayStandingsRankingPosition(context: Context?): Boolean

    /**
     * Most of these lookups return nullable values, so callers must handle a missing config.
     */
    fun getSponsorConfigForType(context: Context?, type: CoreContent.Type): SponsorConfigDataModel?

    fun getSrpSponsorConfigsForType(context: Context?, type: CoreContent.Type): List<SRPSponsorConfigDataModel>?

    fun getBannerConfigForArticle(context: Context?, article: Article): BannerConfigDataModel?

    fun getAdUnitIdFormat(context: Context?): String?

}
