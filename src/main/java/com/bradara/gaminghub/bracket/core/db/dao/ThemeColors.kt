/*
 * Maps the games' colour roles to colours of a given Theme, both as composable functions on an
 * object and as composable extensions on Theme. Many roles share one colour: generic, title,
 * primary, large-medium, mixed-styles, plain and focused-field text all resolve to neutral.text01.
 * Secondary, extra-small regular and loader text use neutral.text02.
 */
package com.bradara.gaminghub.bracket.core.db.dao

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/** The games' text and surface colours by role, from the competition's theme. */
object ThemeColors {
    @Composable
    fun getColors(theme: Theme): Color = theme.colors.neutral.text01

    @Composable
    fun titleTextColor(theme: Theme): Color = theme.colors.neutral.text01

    /**
     * Button text takes the neutral ui01 colour rather than a text colour.
     */
    @Composable
    fun buttonTextColor(theme: Theme): Color = theme.colors.neutral.ui01

    @Composable
    fun primaryTextColor(theme: Theme): Color = theme.colors.neutral.text01

    @Composable
    fun secondaryTextColor(theme: Theme): Color = theme.colors.neutral.text02

    /**
     * The accent is the theme's interaction colour.
     */
    @Composable
    fun accentColor(theme: Theme): Color = theme.colors.base.interaction

    @Composable
    fun largeMediumTextColor(theme: Theme): Color = theme.colors.neutral.text01

    @Composable
    fun extraSmallRegularTextColor(theme: Theme): Color = theme.colors.neutral.text02

    @Composable
    fun mixedStylesTextColor(theme: Theme): Color = theme.colors.neutral.text01
}

/**
 * Both the textColor property and the textColor() function return neutral.text01. Both can exist
 * because one is read without parentheses and the other is called with them.
 */
val Theme.textColor: Color
    @Composable get() = colors.neutral.text01

val Theme.backgroundColor: Color
    @Composable get() = colors.background

/**
 * Links use the secondary01 base colour, which none of the text roles here use.
 */
@Composable
fun Theme.linkColor(): Color = colors.base.secondary01

@Composable
fun Theme.textColor(): Color = colors.neutral.text01

/** The theme's tertiary colour. */
val Theme.tertiary: Color
    @Composable get() = colors.base.tertiary01

/** The text colour of a loading message. */
val Theme.loaderText: Color
    @Composable get() = colors.neutral.text02

/** The text colour of a focused text field. */
val Theme.textFieldFocusedTextColor: Color
    @Composable get() = colors.neutral.text01
