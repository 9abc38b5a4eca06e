/*
 * Describes one benefit row: display texts, icon, an optional campaign link, city and count, and a
 * flag marking it as an extra benefit.
 */
package com.bradara.feature.fanpass.ui.models

import androidx.compose.ui.graphics.Color
import java.util.Date

/** A single row in the benefit list. */
data class BenefitRowUiModel(
    val id: String,
    val iconUrl: String,
    val title: String,
    val subtitle: String,
    val validity: ValidityUiModel,
    val campaignUrl: String?,
    val cardinality: Int?,
    val isExtraBenefit: Boolean,
    val cityName: String?,
) {
    /**
     * Pairs the validity label with the colour it is shown in; either the start or the end date
     * may be null.
     */
    data class ValidityUiModel(
        val text: String,
        val color: Color,
        val fromDate: Date?,
        val toDate: Date?,
    )
}
