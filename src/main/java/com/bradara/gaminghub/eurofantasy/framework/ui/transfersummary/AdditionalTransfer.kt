/*
 * Holds the display strings and text color resource for the free and additional transfer figures.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfersummary

import androidx.annotation.ColorRes

data class AdditionalTransfer(
    val freeTransfer: String,
    val additionTransfer: String,
    val additionalTranPts: String,
    @ColorRes val color: Int
)
