/*
 * Immutable header data whose sponsor and share fields are nullable, so a header may lack them.
 */
package com.bradara.feature.inthezone.presentation

import com.bradara.android.videoplayer.model.HeaderMediaContent

internal data class HeaderUIModel(
    val headerMediaContent: HeaderMediaContent,
    val title: String,
    val subtitle: String,
    val sponsorName: String?,
    val sponsorLogoUrl: String?,
    val shareUrl: String?
)
