/*
 * Holds the player view's translated words, each "-" until set.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

data class PlayerViewTranslations(
    val pts: String = "-",
    val pt: String = "-",
    val vs: String = "-",
    val currency: String = "-",
    val out: String = "-",
    val million: String = "-"
)
