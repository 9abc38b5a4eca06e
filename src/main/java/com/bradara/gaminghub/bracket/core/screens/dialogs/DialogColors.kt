package com.bradara.gaminghub.bracket.core.screens.dialogs

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

/** The games' dialog and table colours by role, from the competition's theme. */
object DialogColors {
    /** Text of a table cell or header. */
    fun defaultColor(): Color = getTheme().colors.neutral.text01

    fun defaultTextColor(): Color = getTheme().colors.neutral.text01

    /** A small label (e.g. under a stat card's indicator). */
    fun labelColor(): Color = getTheme().colors.neutral.text02

    /** A primary button's fill and its text (light, as the buttons filled with the theme's interactionCompl need it). */
    fun accentColor(): Color = getTheme().colors.base.interaction

    fun onAccentColor(): Color = getTheme().colors.neutral.text01

    /** A table cell's value. */
    fun bodyTextColor(): Color = getTheme().colors.neutral.text01

    fun bodyTextStyle(): TextStyle = getTheme().typography.SM

    /** A dialog's plain text. */
    fun textStyle(): TextStyle = getTheme().typography.SM

    /** A card's title, its main and its secondary texts. */
    fun titleColor(): Color = getTheme().colors.neutral.text01

    fun primaryTextColor(): Color = getTheme().colors.neutral.text01

    fun secondaryTextColor(): Color = getTheme().colors.neutral.text02

    /** The primary colour of a control (a button, a progress indicator). */
    fun primary(): Color = getTheme().colors.base.interaction

    /** A text action or a link (e.g. "View all"). */
    fun actionColor(): Color = getTheme().colors.base.interaction

    fun actionTextStyle(): TextStyle = getTheme().typography.XSM

    fun linkTextColor(): Color = getTheme().colors.base.interaction

    /** A small label (a column header, a caption). */
    fun labelStyle(): TextStyle = getTheme().typography.XSR

    /** A table header's active and inactive labels. */
    fun headerTextColor(): Color = getTheme().colors.neutral.text01

    fun headerSubTextColor(): Color = getTheme().colors.neutral.text02

    /** A sortable header's label: the sorted column's, the others', and a plain one. */
    fun selectedTextColor(): Color = getTheme().colors.neutral.text01

    fun unselectedTextColor(): Color = getTheme().colors.neutral.text02

    fun textColor(): Color = getTheme().colors.neutral.text01

    /** A card's title and the line under it. */
    fun primaryText(): Color = getTheme().colors.neutral.text01

    fun secondaryText(): Color = getTheme().colors.neutral.text02

    /** A description under a title. */
    fun colorDescriptionText(): Color = getTheme().colors.neutral.text02
}

/** The accent of a highlighted row or a chosen item. */
val DialogAccentColor: Color get() = DialogColors.accentColor()

/** A table's main text. */
val DialogPrimaryTextColor: Color get() = getTheme().colors.neutral.text01

/** A table's secondary text (e.g. under a value). */
val DialogSecondaryTextColor: Color get() = getTheme().colors.neutral.text02
