/*
 * Holds one section's display texts and translation keys; ptsText and text are optional, while the
 * other fields are required.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

data class Section2(
    val fallback: String,
    val pointsTrans: String,
    val ptFallback: String,
    val pts: String,
    val transKey: String,
    val ptsText: String = "",
    val text: String = ""
)
