package com.bradara.feature.core.ads.models

/**
 * The sponsor a live blog post is presented by: its name, its logo, where the logo leads, and its colour.
 */
data class Sponsor(
    val name: String?,
    val imageUrl: String?,
    val url: String?,
    val hexColor: String?,
)
