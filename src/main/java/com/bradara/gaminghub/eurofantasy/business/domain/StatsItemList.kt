package com.bradara.gaminghub.eurofantasy.business.domain

import androidx.annotation.ColorRes

/**
 * One row of a team comparison card: the stat's name (with an optional line under it), the user's
 * value and the other member's value, each with an optional smaller line.
 */
data class StatsItemList(
    val statsTypeLabel: String,
    val youLargeLabel: StatsCompareTitleText,
    val opponentLargeLabel: StatsCompareTitleText,
    val youSmallLabel: String? = null,
    val opponentSmallLabel: String? = null,
    val statsSmallLabel: String? = null,
)

/** A comparison value: plain, on a coloured badge, or with a part of it in another size or colour. */
sealed class StatsCompareTitleText {
    data class Text(val text: String) : StatsCompareTitleText()
    data class TextWithBackground(
        val text: String,
        @ColorRes val textColorId: Int,
        @ColorRes val bgColorId: Int,
    ) : StatsCompareTitleText()
    data class SpannableText(
        val text: String,
        val spannedText: String?,
        @ColorRes val spannedTextColor: Int?,
        val spannedTextSizeInSP: Number?,
    ) : StatsCompareTitleText()
}

fun String.toStatsItemDefaultTitle(): StatsCompareTitleText = StatsCompareTitleText.Text(this)

fun String.toStatsItemTextWithBackground(@ColorRes textColorId: Int, @ColorRes bgColorId: Int): StatsCompareTitleText =
    StatsCompareTitleText.TextWithBackground(this, textColorId, bgColorId)
