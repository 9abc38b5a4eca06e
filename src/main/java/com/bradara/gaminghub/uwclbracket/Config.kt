/*
 * Builds the uwcl bracket's ThemeConfig, pairing a tweaked uwcl Theme with this module's string
 * and drawable resources; Card, Game and Showcase each pass it to shared bracket code.
 */
package com.bradara.gaminghub.uwclbracket

import androidx.compose.ui.graphics.Color
import com.bradara.gaminghub.bracket.core.theme.CustomColors
import com.bradara.gaminghub.bracket.core.theme.Drawables
import com.bradara.gaminghub.bracket.core.theme.Strings
import com.bradara.gaminghub.ui.shared.theme.core.Resources
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import com.bradara.gaminghub.ui.shared.theme.uwcl.Theme

/**
 * A getter, so every read rebuilds the theme copy and resources rather than reusing one instance.
 */
val config: ThemeConfig
    get() {
        // Copies the uwcl Theme, adding a connector color for the bracket lines and swapping the
        // background from 0xFF08236F to the base primary01 color.
        val theme = Theme.copy(
            colors = Theme.colors.copy(
                gamingHub = CustomColors(
                    connector = Color(0xFF5A6890),
                ),
                background = Theme.colors.base.primary01,
            ),
        )
        // Maps each bracket text and image slot to an id from this module's R, so the shared
        // screens draw uwcl assets.
        val resources = Resources(
            stringRes = Strings(
                tickerSoon = R.string.uwclbracket_card_text_soon,
                finale = R.string.uwclbracket_final_title,
                saveSubtitle = R.string.uwclbracket_save_dialog_text,
                shareableContent = R.string.uwclbracket_share_content,
            ),
            drawableRes = Drawables(
                cardBackground = R.drawable.uwclbracket_img_card,
                splashLogo = R.drawable.uwclbracket_logo,
                splashBackgroundOverlay = R.drawable.uwclbracket_bg_splash,
                gameBackgroundTop = R.drawable.uwclbracket_bg_header,
                finaleBackground = R.drawable.uwclbracket_bg_selected,
                finaleFrame = R.drawable.uwclbracket_img_trophy,
                wallpaperLandscape = R.drawable.uwclbracket_img_share_landscape,
                wallpaperPortrait = R.drawable.uwclbracket_img_share_portrait,
                shareablePortrait = R.drawable.uwclbracket_img_share_square,
            ),
        )

        return ThemeConfig(
            theme = theme,
            resources = resources,
        )
    }
