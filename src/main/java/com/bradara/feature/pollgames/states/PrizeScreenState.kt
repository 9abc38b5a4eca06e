/*
 * Carries prize content: a required headline and call-to-action text, plus an optional summary,
 * body, link and image URL.
 */
package com.bradara.feature.pollgames.states

import com.bradara.android.core.component.ui.ComposeStringBuilder

data class PrizeScreenState (
    val summary: String?,
    val headline: String,
    val body: String?,
    val ctaLink: String?,
    val ctaText: ComposeStringBuilder,
    val mainMediaImageUrl: String?
)
