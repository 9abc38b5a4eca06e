/*
 * Holds what a benefit's detail view shows: its title and English title, an article tag, an
 * optional campaign link, an extra-benefit flag and a list of info entries.
 */
package com.bradara.feature.fanpass.ui.models

import java.util.Date

data class FanPassDetailBenefitData(
    val benefitDetailTitle: String,
    val benefitInfo: List<BenefitDetailInfo>,
    val articleTag: String,
    val isExtraBenefit: Boolean,
    /** Benefit's title in English. */
    val titleEng: String,
    val campaignUrl: String?,
) {
    /**
     * Each entry carries its texts, an optional validFor label, a start date that may be null and
     * a strikethrough flag.
     */
    data class BenefitDetailInfo(
        val title: String,
        val subtitle: String,
        val matchTitle: String,
        val validFor: String?,
        val isStrikethrough: Boolean,
        val fromDate: Date?,
    )
}
