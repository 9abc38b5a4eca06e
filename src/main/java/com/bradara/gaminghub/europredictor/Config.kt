/*
 * Builds the predictor theme configuration shared by this package's Card, Game and Showcase
 * composables. It starts from the shared euro theme and overrides its gaming-hub colors and
 * background. It then bundles that theme with module params and this module's string and drawable
 * resource IDs.
 */
package com.bradara.gaminghub.europredictor

import androidx.compose.ui.graphics.Color

import com.bradara.gaminghub.predictor.core.theme.CustomColors
import com.bradara.gaminghub.predictor.core.theme.Drawables
import com.bradara.gaminghub.predictor.core.theme.Params
import com.bradara.gaminghub.predictor.core.theme.Strings
import com.bradara.gaminghub.ui.shared.theme.core.Resources
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import com.bradara.gaminghub.ui.shared.theme.euro.theme as euroTheme

/**
 * Because this is a getter, every read recomputes and returns a new ThemeConfig; nothing is cached
 * between calls.
 */
val config: ThemeConfig
  get() {
    val original = euroTheme

    // Most entries reuse base-theme colors. The list-valued fields hold one color each here, while
    // gradients holds two literal ARGB stops.
    val customColors = CustomColors(
      primary = original.colors.base.primary01,
      gradients = listOf(Color(0xFF001D8E), Color(0xFF0929C9)),
      optionBackground = Color(0x80009E4F),
      lightning = original.colors.base.accent01,
      lightning2 = original.colors.base.interactionCompl,
      countdownArea = listOf(original.colors.elevation.elevation03),
      alert = listOf(original.colors.data.data03),
      alert2 = listOf(original.colors.data.data04),
      track = listOf(original.colors.base.primary03)
    )

    // Only gamingHub and background change; the other theme and color fields keep their euro-theme
    // values through copy.
    val theme = original.copy(
      colors = original.colors.copy(gamingHub = customColors, background = Color(0xFF143CD8))
    )

    return ThemeConfig(
      theme = theme,
      params = Params(
        xpModuleName = "Betano"
      ),
      resources = Resources(
        stringRes = Strings(
          icon = R.string.europredictor_splash_title,
          gameName = R.string.europredictor_game_name,
          inactiveTitle = R.string.europredictor_card_text_soon,
          anonymousTitle = R.string.europredictor_card_text_anonymous,
          completedGameTitle = R.string.europredictor_card_text_eos,
          postMatchShareText = R.string.europredictor_share_text,
          prePostShareText = R.string.europredictor_share_text_past
        ),
        drawableRes = Drawables(
          lightning = R.drawable.europredictor_card_pitch,
          lightningActive = R.drawable.europredictor_card_score,
          splashTop = R.drawable.europredictor_bg_splash_top,
          splashBottom = R.drawable.europredictor_bg_splash_bottom,
          splashImage = R.drawable.europredictor_bg_splash_image,
          icon = R.drawable.europredictor_logo,
          header = R.drawable.europredictor_bg_header,
          background = R.drawable.europredictor_bg_perfect,
          notificationsReminder = R.drawable.europredictor_ic_card_notifications,
        )
      )
    )
  }
