/*
 * Builds the single ThemeConfig that the Card, Game and Showcase entry points each fetch through
 * getConfig() and hand, together with their Bundle, to the matching core bracket composable. The
 * config joins three parts: the euro theme with only its colors and typography changed, Params
 * carrying the bookmaker name, and Resources that map each text and image slot to this module's
 * string and drawable IDs. getConfig() is an expression-bodied function rather than a stored
 * value, so every call builds a new ThemeConfig.
 */
package com.bradara.gaminghub.eurotournamentbracket

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bradara.gaminghub.bracket.core.theme.CustomColors
import com.bradara.gaminghub.bracket.core.theme.Drawables
import com.bradara.gaminghub.bracket.core.theme.Params
import com.bradara.gaminghub.bracket.core.theme.Strings
import com.bradara.gaminghub.ui.shared.theme.core.Resources
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

/**
 * The ticker strings give one resource per stage and state: groups, mid and ko each get an
 * in-progress and a missing variant, next to soon, empty, completed, finished and late. The
 * drawables split into card backgrounds, layered splash images with a logo, the game header, the
 * finale frame and background, and the share images. Every ID comes from this module's R class, so
 * renaming or deleting one of those resources stops this file from compiling.
 */
fun getConfig() = ThemeConfig(
  theme = getTheme().run {
    // Only colors and typography are replaced; every other theme field keeps its value from
    // getTheme(). Inside run, colors and typography are the euro theme's own, so bgSplash and
    // groupStatusBackground follow its base palette. splashSubtitle starts from splashTitle's
    // style, so it keeps the title's other style fields. At 34sp with 1.18em, its line height is
    // about 40sp.
    copy(
      colors = colors.copy(
        background = Color(0xFF143CD8),
        gamingHub = CustomColors(
          bgSplash = colors.base.primary01,
          cardGradient = listOf(
            Color(0xFF001D8E),
            Color(0xFF0929C9),
          ),
          connector = Color(0xFF6F6679),
          groupStatusBackground = colors.base.primary02,
          bracketStatus = Color.Black.copy(alpha = 0.8f),
        ),
      ),
      typography = typography.copy(
        splashSubtitle = typography.splashTitle.copy(
          fontSize = 34.sp,
          lineHeight = 1.18.em,
        ),
      ),
    )
  },
  params = Params(
    bookmakerName = "Oddsmaker",
  ),
  resources = Resources(
    stringRes = Strings(
      gameName = R.string.eurotournamentbracket_game_name,
      splashTitle = R.string.eurotournamentbracket_splash_title,
      tickerSoon = R.string.eurotournamentbracket_card_text_soon,
      tickerEmpty = R.string.eurotournamentbracket_card_text_empty,
      tickerCompleted = R.string.eurotournamentbracket_card_text_done,
      tickerGroupsInProgress = R.string.eurotournamentbracket_card_text_groups_in_progress,
      tickerGroupsMissing = R.string.eurotournamentbracket_card_text_groups_missing,
      tickerMidInProgress = R.string.eurotournamentbracket_card_text_mid_in_progress,
      tickerMidMissing = R.string.eurotournamentbracket_card_text_mid_missing,
      tickerKoInProgress = R.string.eurotournamentbracket_card_text_ko_in_progress,
      tickerKoMissing = R.string.eurotournamentbracket_card_text_ko_missing,
      tickerFinished = R.string.eurotournamentbracket_card_text_finished,
      tickerLate = R.string.eurotournamentbracket_card_text_late,
      finale = R.string.eurotournamentbracket_final_title,
      saveSubtitle = R.string.eurotournamentbracket_save_dialog_text,
      shareableContent = R.string.eurotournamentbracket_share_content,
    ),
    drawableRes = Drawables(
      cardBackground = R.drawable.eurotournamentbracket_img_card,
      cardBackgroundFull = R.drawable.eurotournamentbracket_img_card_ready,
      cardBackgroundFinished = R.drawable.eurotournamentbracket_img_card_predicted,
      splashBackgroundTop = R.drawable.eurotournamentbracket_bg_splash_top,
      splashBackgroundBottom = R.drawable.eurotournamentbracket_bg_splash_bottom,
      splashBackgroundOverlay = R.drawable.eurotournamentbracket_bg_splash_image,
      splashLogo = R.drawable.eurotournamentbracket_logo,
      gameBackgroundTop = R.drawable.eurotournamentbracket_bg_header,
      finaleFrame = R.drawable.eurotournamentbracket_img_trophy,
      finaleBackground = R.drawable.eurotournamentbracket_bg_group,
      wallpaperLandscape = R.drawable.eurotournamentbracket_img_share_landscape,
      wallpaperPortrait = R.drawable.eurotournamentbracket_img_share_portrait,
      shareablePortrait = R.drawable.eurotournamentbracket_img_share_square,
    ),
  ),
)
