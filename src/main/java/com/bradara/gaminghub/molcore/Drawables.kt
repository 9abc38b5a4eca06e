/*
 * Collects the images that the game screens draw into one immutable value, covering the splash,
 * overview, quiz, booster, streak, notification and score-card screens. Most entries are plain
 * drawable resource ids, which the @DrawableRes annotation lets lint check. The toolbar
 * background, share icon, the three quiz timer digits and the five score-card images are wrapped
 * in their own types, so each of those slots records which kind of image it holds. Every field has
 * a default, so a caller names only the images it supplies and leaves the rest unset.
 */
package com.bradara.gaminghub.molcore

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * Each Int default is 0, which Android reserves as "no resource" (Resources.ID_NULL), and the
 * wrapped defaults also carry 0. The toolbar is the only default that is not an image: it is a
 * transparent colour background. Because this is a data class, copy(gameLogo = someId) changes one
 * image and keeps every other field. Equality compares all fields, so two instances built from the
 * same ids are equal.
 */
data class Drawables(
    @DrawableRes
    val splashBg: Int = 0,
    @DrawableRes
    val splashLogo: Int = 0,
    @DrawableRes
    val overviewHeaderBg: Int = 0,
    val toolbarBackground: ToolbarBackground = ToolbarBackground.ColorBackground(Color.Transparent),
    @DrawableRes
    val boosterFiftyFiftyIcon: Int = 0,
    @DrawableRes
    val splashBottomBg: Int = 0,
    @DrawableRes
    val boosterFiftyFiftyIconActivated: Int = 0,
    @DrawableRes
    val boosterFiftyFiftyIconPlayed: Int = 0,
    @DrawableRes
    val boosterVarIcon: Int = 0,
    @DrawableRes
    val boosterVarIconActivated: Int = 0,
    @DrawableRes
    val boosterVarIconPlayed: Int = 0,
    val landingShareIcon: OverviewInviteYourFriend = OverviewInviteYourFriend.ImageIcon(0),
    @DrawableRes
    val resultBg: Int = 0,
    @DrawableRes
    val gameLogo: Int = 0,
    @DrawableRes
    val dailyGameLogo: Int = 0,
    @DrawableRes
    val funGameLogo: Int = 0,
    @DrawableRes
    val molGameLogo: Int = 0,
    @DrawableRes
    val gameStartTimerCharacter: Int = 0,
    @DrawableRes
    val gameStartTimerBg: Int = 0,
    @DrawableRes
    val gameStreakBg: Int = 0,
    @DrawableRes
    val gameStreakOverviewBg: Int = 0,
    @DrawableRes
    val molStreakIcon: Int = 0,
    @DrawableRes
    val molDoublePtcIcon: Int = 0,
    @DrawableRes
    val molExtraTimeIcon: Int = 0,
    @DrawableRes
    val molSwitchIcon: Int = 0,
    @DrawableRes
    val molSubInIcon: Int = 0,
    @DrawableRes
    val molSubOffIcon: Int = 0,
    @DrawableRes
    val molCorrectIcon: Int = 0,
    @DrawableRes
    val molInCorrectIcon: Int = 0,
    @DrawableRes
    val molQuestionCardBg: Int = 0,
    @DrawableRes
    val cardBackPlaceholder: Int = 0,
    @DrawableRes
    val gameAnswerCorrectStateIcon: Int = 0,
    @DrawableRes
    val gameAnswerInCorrectStateIcon: Int = 0,
    @DrawableRes
    val gameAnswerStreakStateIcon: Int = 0,
    @DrawableRes
    val quizRemainderWhistle: Int = 0,
    @DrawableRes
    val notificationBellIcon: Int = 0,
    @DrawableRes
    val notificationBell: Int = 0,
    @DrawableRes
    val molTimeUpText: Int = 0,
    @DrawableRes
    val scoreCardSummaryBg: Int = 0,
    @DrawableRes
    val multiAttemptIcon: Int = 0,
    @DrawableRes
    val noAttemptIcon: Int = 0,
    val quizTimerDigit1: QuizTimerNumber = QuizTimerNumber.NumberOne(0),
    val quizTimerDigit2: QuizTimerNumber = QuizTimerNumber.NumberTwo(0),
    val quizTimerDigit3: QuizTimerNumber = QuizTimerNumber.NumberThree(0),
    val scoreCardUnluckyImage: ScoreBoardPointPercentageImages = ScoreBoardPointPercentageImages.UnluckyImage(0),
    val scoreCardGoodWorkImage: ScoreBoardPointPercentageImages = ScoreBoardPointPercentageImages.GoodWorkImage(0),
    val scoreCardGreatStuffImage: ScoreBoardPointPercentageImages = ScoreBoardPointPercentageImages.GreatStuffImage(0),
    val scoreCardWowImage: ScoreBoardPointPercentageImages = ScoreBoardPointPercentageImages.WowImage(0),
    val scoreCardAmazingQuizzingImage: ScoreBoardPointPercentageImages = ScoreBoardPointPercentageImages.AmazingQuizzingImage(0),
)
