package com.bradara.gaminghub.uclmoreorless

import com.bradara.gaminghub.molcore.Drawables
import com.bradara.gaminghub.molcore.GameConfig
import com.bradara.gaminghub.molcore.OverviewInviteYourFriend
import com.bradara.gaminghub.molcore.PLATFORM
import com.bradara.gaminghub.molcore.QuizTimerNumber

/** The competition's more-or-less game: its pictures, given to the game's library when the hub opens it. */
val gameConfig: GameConfig
    get() = GameConfig(
        gameId = PLATFORM.UCL.gameId,
        drawables = Drawables(
            splashBg = R.drawable.uclmoreorless_bg_quiz_splash,
            splashLogo = R.drawable.uclmoreorless_ic_logo,
            overviewHeaderBg = R.drawable.uclmoreorless_bg_header,
            boosterFiftyFiftyIcon = R.drawable.uclmoreorless_ic_booster_fifty_fifty,
            boosterFiftyFiftyIconActivated = R.drawable.uclmoreorless_ic_booster_fifty_fifty_activated,
            boosterFiftyFiftyIconPlayed = R.drawable.uclmoreorless_ic_booster_fifty_fifty_played,
            boosterVarIcon = R.drawable.uclmoreorless_ic_booster_var,
            boosterVarIconActivated = R.drawable.uclmoreorless_ic_booster_var_activated,
            boosterVarIconPlayed = R.drawable.uclmoreorless_ic_booster_var_played,
            landingShareIcon = OverviewInviteYourFriend.ImageIcon(R.drawable.uclmoreorless_ic_landing_share),
            resultBg = R.drawable.uclmoreorless_bg_result,
            gameLogo = R.drawable.uclmoreorless_ic_logo,
            molGameLogo = R.drawable.uclmoreorless_ic_mol_game,
            molStreakIcon = R.drawable.uclmoreorless_ic_mol_streak,
            molDoublePtcIcon = R.drawable.uclmoreorless_ic_mol_double_pts,
            molExtraTimeIcon = R.drawable.uclmoreorless_ic_mol_extra_time,
            molSwitchIcon = R.drawable.uclmoreorless_ic_mol_switch,
            molSubInIcon = R.drawable.uclmoreorless_ic_mol_sub_in,
            molSubOffIcon = R.drawable.uclmoreorless_ic_mol_sub_off,
            molCorrectIcon = R.drawable.uclmoreorless_ic_mol_correct,
            molInCorrectIcon = R.drawable.uclmoreorless_ic_mol_incorrect,
            cardBackPlaceholder = R.drawable.uclmoreorless_card_placeholder,
            gameAnswerCorrectStateIcon = R.drawable.uclmoreorless_ic_ans_circle_correct,
            gameAnswerInCorrectStateIcon = R.drawable.uclmoreorless_ic_ans_circle_incorrect,
            gameAnswerStreakStateIcon = R.drawable.uclmoreorless_ic_ans_circle_strick,
            multiAttemptIcon = R.drawable.uclmoreorless_multi_attempt_ic,
            noAttemptIcon = R.drawable.uclmoreorless_no_attempt_ic,
            scoreCardSummaryBg = R.drawable.uclmoreorless_scorecard_result_feedback_bg,
            dailyGameLogo = R.drawable.uclmoreorless_ic_daily_quiz,
            funGameLogo = R.drawable.uclmoreorless_ic_fun_quiz,
            gameStartTimerBg = R.drawable.uclmoreorless_bg_countdown_bg,
            gameStreakBg = R.drawable.uclmoreorless_bg_streak,
            quizRemainderWhistle = R.drawable.uclmoreorless_quiz_remainder_whistle,
            notificationBell = R.drawable.uclmoreorless_notification_bell,
            quizTimerDigit1 = QuizTimerNumber.NumberOne(R.drawable.uclmoreorless_ic_timer_digit_one),
            quizTimerDigit2 = QuizTimerNumber.NumberTwo(R.drawable.uclmoreorless_ic_timer_digit_two),
            quizTimerDigit3 = QuizTimerNumber.NumberThree(R.drawable.uclmoreorless_ic_timer_digit_three),
        ),
    )
