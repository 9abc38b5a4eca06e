/*
 * Copies a ChipButtonState onto a MaterialButton, setting text, alpha, icon, colors, stroke,
 * background and strikethrough in one call. Both functions branch on buttonState: NORMAL draws an
 * outlined chip on a transparent background, and SELECTED draws a filled chip with white text. The
 * first function takes its accent from colorResId and uses isDark to pick grey shades. The second
 * uses tertiary01 and secondary01 in place of those options. Each branch resets alpha, icon, text
 * color, stroke, background and strikethrough, so a reused button keeps none of these from an
 * earlier state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import android.content.res.ColorStateList

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.google.android.material.button.MaterialButton
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.showStrikeThrough
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toColorStateList

/**
 * Binds the current user's chips. showIcon and forceIcon only matter when SELECTED, where either
 * one keeps the icon. isDark only matters for a greyed NORMAL chip. For example, isDisabled=true
 * with showStrikethrough=false gives alpha 0.5 but still the colorResId accent.
 */
fun bindChipButtonStateIntoButton(
    button: MaterialButton,
    @DrawableRes iconResId: Int,
    chipButtonState: ChipButtonState,
    showIcon : Boolean = false,
    isDark : Boolean = false,
    forceIcon : Boolean = false,
    @ColorRes colorResId : Int = R.color.eurofantasy_interaction
) {
    button.text = chipButtonState.text

    when (chipButtonState.buttonState) {
        ButtonState.NORMAL -> {
            // Any disabled chip is dimmed to half opacity, whether or not it is struck through.
            button.alpha = if (chipButtonState.isDisabled) 0.5f else 1f
            button.icon = button.context.getContextCompactDrawable(iconResId)
            val effectiveIconTint = when {
                // Grey applies only when the chip is both disabled and struck through. isDark
                // selects black_70, otherwise white_70 is used.
                chipButtonState.shouldGreyOutButtons -> {
                    if (isDark) button.context.getContextCompactColor(R.color.eurofantasy_black_70).toColorStateList()
                    else button.context.getContextCompactColor(R.color.eurofantasy_white_70).toColorStateList()
                }

                else -> button.context.getContextCompactColor(colorResId)
                    .toColorStateList()
            }
            button.iconTint = effectiveIconTint
            val effectiveTextColor = when {
                chipButtonState.shouldGreyOutButtons -> {
                    if (isDark) button.context.getContextCompactColor(R.color.eurofantasy_black_70)
                    else button.context.getContextCompactColor(R.color.eurofantasy_white_70)
                }

                else -> button.context.getContextCompactColor(colorResId)
            }
            button.setTextColor(effectiveTextColor)
            val effectiveStrokeColor = when {
                chipButtonState.shouldGreyOutButtons -> {
                    if (isDark) R.color.eurofantasy_black_70
                    else R.color.eurofantasy_white_70
                }

                else -> colorResId
            }
            // setStrokeColorResource takes a resource id, which is why this when yields ids
            // instead of resolved colors like the two before it.
            button.setStrokeColorResource(effectiveStrokeColor)
            // The transparent fill clears any primary01 background left by an earlier SELECTED
            // bind on the same button.
            button.setBackgroundColor(button.context.getContextCompactColor(android.R.color.transparent))
            // Strikethrough follows the flag even when the chip is not disabled.
            button.showStrikeThrough(chipButtonState.showStrikethrough)
        }

        ButtonState.SELECTED -> {
            button.alpha = if (chipButtonState.isDisabled) 0.5f else 1f
            // NORMAL always shows the icon; here it appears only if showIcon or forceIcon is true.
            if (showIcon || forceIcon) {
                button.icon = button.context.getContextCompactDrawable(iconResId)
                button.iconTint = ColorStateList.valueOf(button.context.getContextCompactColor(R.color.eurofantasy_white))
            } else {
                // Nulling the icon removes one set by an earlier NORMAL bind. iconTint is left
                // untouched, since no icon is drawn.
                button.icon = null
            }

            button.setTextColor(button.context.getContextCompactColor(R.color.eurofantasy_white))
            // The stroke matches the fill, so the selected chip shows no separate outline color.
            button.setStrokeColorResource(R.color.eurofantasy_primary01)
            button.setBackgroundColor(button.context.getContextCompactColor(R.color.eurofantasy_primary01))
            // Selected chips never show strikethrough, even when the state asks for it.
            button.showStrikeThrough(false)
        }
    }
}

/**
 * Binds another user's chips and has no isDark, color or icon options. Greyed colors are therefore
 * always white_70, and the normal accent is always tertiary01.
 */
fun bindOtherUserChipButtonStateIntoButton(
    button: MaterialButton,
    @DrawableRes iconResId: Int,
    chipButtonState: ChipButtonState
) {
    button.text = chipButtonState.text

    when (chipButtonState.buttonState) {
        ButtonState.NORMAL -> {
            button.alpha = if (chipButtonState.isDisabled) 0.5f else 1f
            button.icon = button.context.getContextCompactDrawable(iconResId)
            val effectiveIconTint = when {
                chipButtonState.shouldGreyOutButtons -> {
                    ColorStateList.valueOf(button.context.getContextCompactColor(R.color.eurofantasy_white_70))
                }

                else -> ColorStateList.valueOf(
                    button.context.getContextCompactColor(R.color.eurofantasy_tertiary01)
                )
            }
            button.iconTint = effectiveIconTint
            val effectiveTextColor = when {
                chipButtonState.shouldGreyOutButtons -> {
                    button.context.getContextCompactColor(R.color.eurofantasy_white_70)
                }

                else -> button.context.getContextCompactColor(R.color.eurofantasy_tertiary01)
            }
            button.setTextColor(effectiveTextColor)
            val effectiveStrokeColor = when {
                chipButtonState.shouldGreyOutButtons -> {
                    R.color.eurofantasy_white_70
                }

                else -> {
                    R.color.eurofantasy_tertiary01
                }
            }
            button.setStrokeColorResource(effectiveStrokeColor)
            button.setBackgroundColor(button.context.getContextCompactColor(android.R.color.transparent))
            button.showStrikeThrough(chipButtonState.showStrikethrough)
        }

        ButtonState.SELECTED -> {
            button.alpha = if (chipButtonState.isDisabled) 0.5f else 1f
            // Unlike the first function, a selected chip here always keeps its icon, tinted white.
            button.icon = button.context.getContextCompactDrawable(iconResId)
            button.iconTint = ColorStateList.valueOf(button.context.getContextCompactColor(R.color.eurofantasy_white))
            button.setTextColor(button.context.getContextCompactColor(R.color.eurofantasy_white))
            // The selected fill and stroke use secondary01, where the first function uses
            // primary01.
            button.setStrokeColorResource(R.color.eurofantasy_secondary01)
            button.setBackgroundColor(button.context.getContextCompactColor(R.color.eurofantasy_secondary01))
            button.showStrikeThrough(false)
        }
    }
}
