/*
 * Assembles the quiz game configuration used by this package's Card and Game entry points. It
 * gathers drawable resource IDs, the fixed colors from Colors.kt, and a copy of the shared euro
 * theme with its gaming-hub colors replaced. It combines these with the EURO game ID, the theme's
 * competition font, a condensed font from a bundled resource and a nested firebaseConfig map.
 */
package com.bradara.gaminghub.euroquiz

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

import com.bradara.gaminghub.quizcore.Colors
import com.bradara.gaminghub.quizcore.CustomColors
import com.bradara.gaminghub.quizcore.Drawables
import com.bradara.gaminghub.quizcore.GameConfig
import com.bradara.gaminghub.quizcore.OverviewInviteYourFriend
import com.bradara.gaminghub.quizcore.PLATFORM
import com.bradara.gaminghub.quizcore.ToolbarBackground
import com.bradara.gaminghub.ui.shared.theme.euro.theme as euroTheme

/**
 * As a getter, each read rebuilds every part, so callers get a fresh GameConfig each time.
 */
val gameConfig: GameConfig
    get() {
        // Some slots take wrapper types instead of raw IDs: the minimized app bar uses a
        // ToolbarBackground image, and the invite card uses an OverviewInviteYourFriend image
        // foreground. The splash top logo and the result logo point at the same drawable.
        val drawables = Drawables(
            quizSplashBackground = R.drawable.euroquiz_bg_quiz_splash,
            quizSplashTopLogo = R.drawable.euroquiz_ic_logo,
            appBarBackground = R.drawable.euroquiz_bg_header,
            appBarMinimizedBackground = ToolbarBackground.ImageBackground(R.drawable.euroquiz_bg_appbar),
            fiftyFiftyUnactivated = R.drawable.euroquiz_ic_booster_fifty_fifty,
            fiftyFiftyActivated = R.drawable.euroquiz_ic_booster_fifty_fifty_activated,
            fiftyFiftyPlayed = R.drawable.euroquiz_ic_booster_fifty_fifty_played,
            varUnactivated = R.drawable.euroquiz_ic_booster_var,
            varActivated = R.drawable.euroquiz_ic_booster_var_activated,
            varPlayed = R.drawable.euroquiz_ic_booster_var_played,
            inviteYourFriendsBackground = OverviewInviteYourFriend.ImageBackground(imageForeground = R.drawable.euroquiz_bg_landing_share),
            quizResultBackground = R.drawable.euroquiz_bg_result,
            quizResultLogo = R.drawable.euroquiz_ic_logo,
            noQuizzesScreenDailyQuizImage = R.drawable.euroquiz_ic_daily_quiz,
            noQuizzesScreenFunQuizImage = R.drawable.euroquiz_ic_fun_quiz,
            overviewStreakIndicatorsMoLGame = R.drawable.euroquiz_ic_mol_game,
            overviewStreakIndicatorsCountdownCharacter = R.drawable.euroquiz_ic_countdown_character,
            countdownAnimation = R.drawable.euroquiz_bg_countdown,
            countdownAnimationNumbers = R.drawable.euroquiz_bg_streak,
            countdownAnimationBackground = R.drawable.euroquiz_bg_streak_overview,
            streakAnimation = R.drawable.euroquiz_ic_mol_streak,
            doublePointsAnimation = R.drawable.euroquiz_ic_mol_double_pts,
            extraTimeAnimation = R.drawable.euroquiz_ic_mol_extra_time,
            switchQuestionAnimation = R.drawable.euroquiz_ic_mol_switch,
            newQuestionAnimation = R.drawable.euroquiz_ic_mol_sub_in,
            noQuestionAnimation = R.drawable.euroquiz_ic_mol_sub_off,
            questionMoLCorrect = R.drawable.euroquiz_ic_mol_correct,
            questionMoLIncorrect = R.drawable.euroquiz_ic_mol_incorrect,
            informationCardBackground = R.drawable.euroquiz_bg_card_placeholder,
            landingSubsequentQuizzesCorrect = R.drawable.euroquiz_ic_ans_circle_correct,
            landingSubsequentQuizzesIncorrect = R.drawable.euroquiz_ic_ans_circle_incorrect,
            landingSubsequentQuizzesStrike = R.drawable.euroquiz_ic_ans_circle_strick
        )

        // countdownStart and countdownEnd repeat the two gradient stops that the predictor config
        // uses.
        val colors = Colors(
            sponsorColor = PS5SponsorColor,
            appBarMinimized = AppBarColor,
            countdownStart = Color(0xFF001D8E),
            countdownEnd = Color(0xFF0929C9)
        )

        val original = euroTheme

        // These fields take single colors rather than lists, and lightning2 and countdownArea
        // share one literal.
        val customColors = CustomColors(
            card = original.colors.base.interaction,
            primary = original.colors.support.support05,
            gradients = original.colors.base.primary02,
            optionBackground = original.colors.base.primary01,
            lightning = original.colors.base.tertiary01,
            lightning2 = Color(0xFF002C92),
            countdownArea = Color(0xFF002C92)
        )

        // Only gamingHub is replaced; the background and other colors keep their euro-theme
        // values.
        val theme =
            original.copy(colors = original.colors.copy(gamingHub = customColors))

        // rankedQuizzesId comes from the EURO entry of PLATFORM.
        return GameConfig(
            rankedQuizzesId = PLATFORM.EURO.gameId,
            colors = colors,
            drawables = drawables,
            theme = theme,
            fontFamily = euroTheme.competitionFont,
            condensedFontFamily = competitionFontCondensed,
            firebaseConfig = mapOf(
                "Quiz Arena" to mapOf(
                    "name" to "Quiz Arena",
                    "category" to "euroquiz",
                    "brand" to "euro"
                )
            )
        )
    }

/**
 * A single-font family built once from a bundled font resource; gameConfig reads it on each
 * access.
 */
private val competitionFontCondensed: FontFamily =
    FontFamily(
        androidx.compose.ui.text.font.Font(
            R.font.uefaeuro_heavyextended
        )
    )
