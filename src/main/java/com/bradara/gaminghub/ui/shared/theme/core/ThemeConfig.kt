package com.bradara.gaminghub.ui.shared.theme.core

/** Parameters a game passes along with its theme (each game library has its own type). */
interface Params

/** A game's string and drawable resources (each game library has its own types). */
data class Resources(
    val stringRes: Any? = null,
    val drawableRes: Any? = null,
)

/** What a game entry hands to its game library: the theme, the game's params and resources. */
data class ThemeConfig(
    val theme: Theme = Theme(),
    val params: Params? = null,
    val resources: Resources = Resources(),
)
