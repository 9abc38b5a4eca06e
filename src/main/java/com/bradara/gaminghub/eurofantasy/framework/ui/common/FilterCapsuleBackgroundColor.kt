/*
 * Recolours the my-team filter capsule according to whether its popup is shown, resolving every
 * colour from resources through the root view's context. Both branches set the same five views
 * (card, inner layout, both icon tints and divider), so each call fully overwrites the previous
 * state and calls may alternate in any order.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyMyTeamFilterLayoutBinding

fun EurofantasyMyTeamFilterLayoutBinding.updateBGColorBasedOnPopupState(isShown: Boolean) {
    val ctx = root.context
    // Shown state: white card and layout with neutral-toned icons and divider.
    if (isShown) {
        val whiteColor = ctx.getContextCompactColor(R.color.eurofantasy_white)
        cardFilterView.setCardBackgroundColor(whiteColor)
        llFilterView.setBackgroundColor(whiteColor)
        // Icon tints take a ColorStateList, so each resolved colour int is wrapped.
        ivFilter.imageTintList = ctx.getContextCompactColor(R.color.eurofantasy_neutral_text_color_1)
            .toColorStateList()
        ivFilterApplied.imageTintList = ctx.getContextCompactColor(R.color.eurofantasy_neutral_text_2_player_popup)
            .toColorStateList()

        viewDivider.setBackgroundColor(
            ctx.getContextCompactColor(
                R.color.eurofantasy_neutral_ui_color_2
            )
        )
    } else {
        // Hidden state: pitch-coloured card, elevation-coloured layout, and white-based tints for
        // the icons and divider.
        cardFilterView.setCardBackgroundColor(ctx.getContextCompactColor(R.color.eurofantasy_pitch_color))
        llFilterView.setBackgroundColor(ctx.getContextCompactColor(R.color.eurofantasy_color_elevation1_50))
        ivFilter.imageTintList =
            ctx.getContextCompactColor(R.color.eurofantasy_white).toColorStateList()
        ivFilterApplied.imageTintList = ctx.getContextCompactColor(R.color.eurofantasy_white_70)
            .toColorStateList()

        viewDivider.setBackgroundColor(
            ctx.getContextCompactColor(
                R.color.eurofantasy_white_25
            )
        )
    }
}
