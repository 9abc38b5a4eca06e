package com.bradara.gaminghub.quizcore

import androidx.annotation.DrawableRes

/** The quiz game's pictures, as a game entry gives them (0: none). */
data class Drawables(
    @DrawableRes val quizSplashBackground: Int = 0,
    @DrawableRes val quizSplashTopLogo: Int = 0,
    @DrawableRes val appBarBackground: Int = 0,
    val appBarMinimizedBackground: ToolbarBackground = ToolbarBackground.ColorBackground(),
    @DrawableRes val fiftyFiftyUnactivated: Int = 0,
    @DrawableRes val fiftyFiftyActivated: Int = 0,
    @DrawableRes val fiftyFiftyPlayed: Int = 0,
    @DrawableRes val varUnactivated: Int = 0,
    @DrawableRes val varActivated: Int = 0,
    @DrawableRes val varPlayed: Int = 0,
    val inviteYourFriendsBackground: OverviewInviteYourFriend? = null,
    @DrawableRes val quizResultBackground: Int = 0,
    @DrawableRes val quizResultLogo: Int = 0,
    @DrawableRes val noQuizzesScreenDailyQuizImage: Int = 0,
    @DrawableRes val noQuizzesScreenFunQuizImage: Int = 0,
    @DrawableRes val overviewStreakIndicatorsMoLGame: Int = 0,
    @DrawableRes val overviewStreakIndicatorsCountdownCharacter: Int = 0,
    @DrawableRes val countdownAnimation: Int = 0,
    @DrawableRes val countdownAnimationNumbers: Int = 0,
    @DrawableRes val countdownAnimationBackground: Int = 0,
    @DrawableRes val streakAnimation: Int = 0,
    @DrawableRes val doublePointsAnimation: Int = 0,
    @DrawableRes val extraTimeAnimation: Int = 0,
    @DrawableRes val switchQuestionAnimation: Int = 0,
    @DrawableRes val newQuestionAnimation: Int = 0,
    @DrawableRes val noQuestionAnimation: Int = 0,
    @DrawableRes val questionMoLCorrect: Int = 0,
    @DrawableRes val questionMoLIncorrect: Int = 0,
    @DrawableRes val informationCardBackground: Int = 0,
    @DrawableRes val landingSubsequentQuizzesCorrect: Int = 0,
    @DrawableRes val landingSubsequentQuizzesIncorrect: Int = 0,
    @DrawableRes val landingSubsequentQuizzesStrike: Int = 0,
)
