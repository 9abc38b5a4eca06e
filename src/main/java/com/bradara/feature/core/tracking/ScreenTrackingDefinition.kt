package com.bradara.feature.core.tracking

import android.os.Bundle
import com.bradara.feature.common.datamodels.competition.Competition
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.tracking.card.TrackingConfig
import com.bradara.feature.core.utils.areBundlesEqual
import java.util.Locale
import timber.log.Timber

/**
 * @param pageType refers to the type of screen, e.g. if it's an article, live game, standings etc.
 * @param pageSubType refers to sub-type/more specific info about the screen
 * @param contentSection2 specifies a certain section of the content
 * @param contentSection3 specifies a certain part of [contentSection2]
 * @param screenContentType refers to the content type of the screen
 * @param competition represents the competition part of the screen name
 * @param screenNameSuffix appended to the screen name after the competition part
 */
class ScreenTrackingDefinition(
    override val pageType: String,
    private val innerPageSubType: String,
    val contentSection2: String? = null,
    val contentSection3: String? = null,
    val contentSection1: String? = null,
    val addContentSection1: Boolean = contentSection2 != null,
    val screenContentType: CoreContent.Type? = null,
    val competition: Competition?,
    val screenNameSuffix: String,
    val extraParameters: Bundle? = null,
) : ScreenTracking {

    /** The definition by the tracking plan's names: the screen, its product type and item group, ... its URL. */
    constructor(
        screenName: String,
        productType: String,
        itemGroup: String?,
        editorialPlacement: String?,
        editorialID: String?,
        contentType: CoreContent.Type?,
        edition: Competition?,
        relativeURL: String,
        idpAgeGate: String? = null,
    ) : this(
        pageType = screenName,
        innerPageSubType = productType,
        contentSection2 = itemGroup,
        contentSection3 = editorialPlacement,
        contentSection1 = editorialID,
        screenContentType = contentType,
        competition = edition,
        screenNameSuffix = relativeURL,
        extraParameters = idpAgeGate?.let { Bundle().apply { putString("idp_age_gate", it) } },
    )

    /**
     * Exposes the private constructor value to satisfy ScreenTracking; it always equals
     * innerPageSubType.
     */
    override val pageSubType get() = innerPageSubType

    fun buildScreenPath(
        trackingConfig: TrackingConfig,
    ): String {
        // If no name is returned the competition segment is empty, so the path starts with "//".
        val competitionName = trackingConfig.competitionName(competition?.competitionId).orEmpty()
        // Example: competitionName "ucl" and suffix "Matches/" give "/ucl/matches/". Lowercasing
        // uses the root locale, so letters such as 'I' map the same way on every device.
        return "/$competitionName/${screenNameSuffix}"
            .lowercase(Locale.ROOT)
            .also {
                // A suffix without a trailing '/' is only logged as an error; the path is still
                // returned unchanged.
                if (!it.endsWith('/')) {
                    Timber.e(
                        "!!ScreenName for $pageType - $pageSubType does not end with a '/'!! ScreenName: $it",
                    )
                }
            }
    }

    /**
     * Written by hand because Bundle has no value equality; extraParameters are compared with
     * areBundlesEqual instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScreenTrackingDefinition

        if (pageType != other.pageType) return false
        if (innerPageSubType != other.innerPageSubType) return false
        if (contentSection2 != other.contentSection2) return false
        if (contentSection3 != other.contentSection3) return false
        if (contentSection1 != other.contentSection1) return false
        if (addContentSection1 != other.addContentSection1) return false
        if (screenContentType != other.screenContentType) return false
        if (competition != other.competition) return false
        if (screenNameSuffix != other.screenNameSuffix) return false

        // comparing bundles
        if (!areBundlesEqual(this.extraParameters, other.extraParameters)) return false

        if (pageSubType != other.pageSubType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = pageType.hashCode()
        result = 31 * result + innerPageSubType.hashCode()
        result = 31 * result + (contentSection2?.hashCode() ?: 0)
        result = 31 * result + (contentSection3?.hashCode() ?: 0)
        result = 31 * result + (contentSection1?.hashCode() ?: 0)
        result = 31 * result + addContentSection1.hashCode()
        result = 31 * result + (screenContentType?.hashCode() ?: 0)
        result = 31 * result + (competition?.hashCode() ?: 0)
        result = 31 * result + screenNameSuffix.hashCode()
        result = 31 * result + (extraParameters?.keySet()?.hashCode() ?: 0)
        result = 31 * result + pageSubType.hashCode()
        return result
    }

    /**
     * pageSubType is left out because it always matches innerPageSubType.
     */
    override fun toString(): String {
        return "ScreenTrackingDefinition(pageType=$pageType, innerPageSubType=$innerPageSubType, contentSection2=$contentSection2, contentSection3=$contentSection3, contentSection1=$contentSection1, addContentSection1=$addContentSection1, screenContentType=$screenContentType, competition=$competition, screenNameSuffix=$screenNameSuffix, extraParameters=$extraParameters)"
    }
}
