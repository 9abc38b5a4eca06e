/*
 * Holds compile-time string constants, grouped under section comments by screen or component.
 * Being const, every use is inlined at compile time, so changing a value needs a rebuild of each
 * module that reads it. Most values are lowercase snake_case; the notification popup group is
 * camelCase, and some values carry a literal {type} or {quizType} placeholder that nothing in this
 * object fills in.
 */
package com.bradara.gaminghub.molcore.core.ui.utils

object TextConstants {

    // Gaming Hub
    const val GAME_TITLE = "gaming_hub_title"
    /**
     * Unlike its neighbours the value does not start with gaming_hub; only the string value, not
     * the constant name, exists at run time.
     */
    const val SPLASH_TITLE = "quizarena_splashpage"
    const val GAME_MOL_TITLE = "gaming_hub_title_mol"
    const val GAME_CARD_END_TEXT = "game_card_end_text"
    const val GAME_CARD_COMING_SOON_TEXT = "game_card_coming_soon_text"
    const val ALREADY_PLAYED_TITLE = "already_played_title"
    const val ALREADY_PLAYED_SUB_TITLE = "already_played_sub_title"
    const val ALREADY_PLAYED_SUBMIT_BUTTON_TEXT = "already_played_submit_button_text"
    const val NO_INTERNET_MESSAGE = "no_internet_connection_message"
    const val EXIT_GAME_TITLE = "exit_game_title"
    const val MOL_EXIT_GAME_TITLE = "mol_exit_game_title"
    const val MOL_EXIT_GAME_SUB_TITLE = "mol_exit_game_sub_title"
    const val EXIT_GAME_SUB_TITLE = "exit_game_sub_title"
    const val EXIT_GAME_SUBMIT_BUTTON_TEXT = "exit_game_submit_button_text"
    const val EXIT_GAME_CANCEL_BUTTON_TEXT = "exit_game_cancel_button_text"
    const val PUSH_NOTIFICATION_TITLE = "push_notification_title"

    // Boosters
    const val BOOSTER_NAME = "booster_{type}"
    /**
     * The braces are literal characters of the value; producing a concrete string such as
     * booster_x from it requires a replacement done outside this object.
     */
    const val ACTIVE = "booster_active"
    const val PLAYED = "booster_played"
    /**
     * These four values carry no section prefix, so they are identical to any other constant or
     * key spelled submit, correct, incorrect or time_s_up.
     */
    const val SUBMIT = "submit"
    const val CORRECT = "correct"
    const val INCORRECT = "incorrect"
    const val TIME_S_UP = "time_s_up"

    // Booster Popup
    const val YOUR_BOOSTERS = "your_boosters"
    const val COME_BACK_TOMORROW = "come_back_tomorrow"
    const val CARD_NEXT_GAME_START_TIME = "card_next_game_start_time"
    const val TOTAL = "total"
    const val CORRECT_PERCENTAGE = "correct_percentage"
    const val VIEW_ALL_LEADERBOARDS = "view_all_leaderboards"
    const val CTA_TEXT_CHECK_BACK_SOON = "check_back_soon"

    // Points
    const val PTS = "pts"
    const val PT = "pt"

    // Summary Result
    const val RESULT_SUMMARY = "result_summary"

    /**
     * Each base key here has a {quizType} variant below whose value is the base value plus a
     * _{quizType} suffix.
     */
    const val RESULT_SUMMARY_TITLE = "result_summary_title"
    const val RESULT_FEEDBACK_TITLE = "result_feedback_title"
    const val RESULT_FEEDBACK_SUBTITLE = "result_feedback_subtitle"
    const val RESULT_YOUR_SCORE = "result_your_score"
    const val RESULT_GUEST_RANK_MESSAGE = "result_guest_rank_message"
    const val RESULT_GUEST_POSITION_MESSAGE = "result_guest_position_message"
    const val RESULT_YOUR_RANK_FOR_THIS_QUIZ = "result_your_rank_for_this_quiz"
    const val RESULT_YOUR_RANK_AT_QUIZ = "result_your_rank_at_quiz"
    const val RESULT_LOGIN_BUTTON_TEXT = "result_login_button"
    const val RESULT_GO_BACK_BUTTON_TEXT = "result_go_back_button_text"
    const val RESULT_PLAY_AGAIN_BUTTON_TEXT = "result_play_again_button"
    const val RESULT_VIEW_LEADERBOARD = "result_view_leaderboard"
    const val RESULT_SCORE_OUT_OF = "result_score_out_of"
    const val RESULT_STREAKS = "result_score_streaks"
    const val RESULT_CORRECT_ANSWER = "result_correct_answer"
    /**
     * For example RESULT_YOUR_SCORE is result_your_score, and this variant is
     * result_your_score_{quizType}; substituting a type t yields result_your_score_t.
     */
    const val RESULT_YOUR_SCORE_GAME = "result_your_score_{quizType}"
    const val RESULT_YOUR_RANK_FOR_THIS_QUIZ_GAME = "result_your_rank_for_this_quiz_{quizType}"
    const val RESULT_YOUR_RANK_AT_QUIZ_GAME = "result_your_rank_at_quiz_{quizType}"
    const val RESULT_SCORE_OUT_OF_GAME = "result_score_out_of_{quizType}"
    const val RESULT_LOGIN_BUTTON_TEXT_GAME = "result_login_button_{quizType}"
    const val RESULT_GUEST_POSITION_MESSAGE_GAME = "result_guest_position_message_{quizType}"
    const val RESULT_PLAY_AGAIN_BUTTON_TEXT_GAME = "result_play_again_button_{quizType}"
    const val RESULT_GO_BACK_BUTTON_TEXT_GAME = "result_go_back_button_text_{quizType}"
    const val RESULT_GUEST_RANK_MESSAGE_GAME = "result_guest_rank_message_{quizType}"
    const val RESULT_CORRECT_ANSWER_GAME = "result_correct_answer_{quizType}"

    // Summary Result Card
    const val RESULT_SUMMARY_YOUR_SCORE = "result_summary_your_score"
    /**
     * The value omits the summary part of the constant name, as does result_average_score below.
     */
    const val RESULT_SUMMARY_HIGH_SCORE = "result_high_score"
    const val RESULT_SUMMARY_AVERAGE_SCORE = "result_average_score"

    // Knockout Components
    const val WINNER_TITLE = "winner_title"

    // Leaderboard Headings
    const val POINTS_LEADERBOARD = "points_leaderboard"
    const val LEADERBOARD_RANKING_TITLE = "leaderboard_ranking_title"
    const val LEADERBOARD_TITLE = "leaderboard_title"
    const val LEADERBOARD_NOT_LOGIN_TITLE = "leaderboard_not_login_title"
    const val LEADERBOARD_NOT_LOGIN_CONTENT = "leaderboard_not_login_content"
    const val LEADERBOARD_NOT_LOGIN_BUTTON_CONTENT = "leaderboard_not_login_button_content"
    const val LEADERBOARD_SELF_RANK_TEXT = "leaderboard_self_rank_text"
    const val LEADERBOARD_TOTAL_PLAYER_TEXT = "leaderboard_total_player_text"
    /**
     * The value uses the result_ prefix, not leaderboard_, so it is a different string from any
     * leaderboard_average.
     */
    const val LEADERBOARD_AVERAGE = "result_average"
    const val LEADERBOARD_LOAD_MORE = "leaderboard_load_more"
    /**
     * The two header keys differ only in their final digit, 1 or 2.
     */
    const val LEADERBOARD_TABLE_COLUMNHEADER1 = "leaderboard_table_columnheader1"
    const val LEADERBOARD_TABLE_COLUMNHEADER2 = "leaderboard_table_columnheader2"
    // Common
    const val MOL_GAME_TOTAL = "mol_game_total"
    const val MOL_GAME_ATTEMPT = "mol_game_attempt"
    const val MOL_GAME_STREAK = "mol_game_streak"

    // Premier {quizType}
    const val PREQUIZ_COUNTDOWNTIMER = "prequiz_countdowntimer"
    const val PREQUIZ_TAP_TO_SKIP = "prequiz_tap_to_skip"

    // Quiz Player Name in {quizType}
    const val PLAYER_NAME_GOOD_WORK_HEADING = "player_name_good_work_heading"
    const val PLAYER_NAME_GOOD_WORK_SUPPORT = "player_name_good_work_support"
    const val PLAYER_NAME_CONGRATS_HEADING = "player_name_congrats_heading"
    const val PLAYER_NAME_CONGRATS_SUPPORT = "player_name_congrats_support"
    const val PLAYER_NAME_AMAZING_HEADING = "player_name_amazing_heading"
    const val PLAYER_NAME_AMAZING_SUPPORT = "player_name_amazing_support"
    const val PLAYER_NAME_CONGRATULATIONS_HEADING = "player_name_congratulations_heading"
    const val PLAYER_NAME_CONGRATULATIONS_SUPPORT = "player_name_congratulations_support"
    const val PLAYER_NAME_UNLUCKY_HEADING = "player_name_unlucky_heading"
    const val PLAYER_NAME_UNLUCKY_SUPPORT = "player_name_unlucky_support"
    const val PLAYER_NAME_OUCH_HEADING = "player_name_ouch_heading"
    const val PLAYER_NAME_OUCH_SUPPORT = "player_name_ouch_support"

    /**
     * The value drops the quiz_ prefix that the constant name carries.
     */
    const val QUIZ_INTERNET_CONNECTION_BACK_MESSAGE = "internet_connection_back_message"

    // Card View
    const val QUIZ_TYPE_TITLE = "quiz_type_title_{quizType}"
    const val TRY_AS_GUEST = "try_as_guest"
    const val LOGIN_TO_PLAY = "login_to_play"
    const val RANK_LEADERBOARD = "rank_leaderboard"
    const val LEADERBOARDS = "leaderboards"

    const val QUIZ_CARD_QUIZ_START_IN = "quiz_card_quiz_start_in"
    const val QUIZ_CARD_RANK_AND_POINTS = "quiz_card_rank_and_points"
    const val QUIZCARD_CURRENTGAME_TIMELEFT = "quizcard_currentgame_timeleft"
    /**
     * Hour and minute labels come in singular and plural pairs: hr with hrs, min with mins.
     */
    const val QUIZCARD_GAME_HR = "quizcard_game_hr"
    const val QUIZCARD_GAME_HRS = "quizcard_game_hrs"
    const val QUIZCARD_GAME_MIN = "quizcard_game_min"
    const val QUIZCARD_GAME_MINS = "quizcard_game_mins"
    const val RESULT_X_POINTS_STREAK = "result_x_points_streak"
    const val RESULT_X_POINTS = "result_x_points"
    /**
     * This value ends in a literal _game, with no {quizType} placeholder, unlike the other _GAME
     * constants in the summary result group.
     */
    const val RESULT_X_POINTS_GAME = "result_x_points_game"
    const val QUIZ_STREAK_TEXT = "quiz_streak_text"
    const val RESULT_NEXT_QUIZ_START_IN = "result_next_quiz_start_in"
    const val RESULT_NEXT_QUIZ_HOURS = "result_next_quiz_hours"
    const val RESULT_NEXT_QUIZ_HOUR = "result_next_quiz_hours"
    const val RESULT_NEXT_QUIZ_MINUTES = "result_next_quiz_minutes"
    const val RESULT_NEXT_QUIZ_MINUTE = "result_next_quiz_minute"

    // NotificationPrimer
    const val NOTIFICATION_CARD_TITLE = "notification_card_title"
    const val NOTIFICATION_CARD_BTN = "notification_card_btn"
    const val NOTIFICATION_ALERT_TITLE = "notification_alert_title"
    const val NOTIFICATION_ALERT_DESCRIPTION = "notification_alert_description"
    /**
     * Both values keep an uppercase B in Btn1 and Btn2, so a case-sensitive lookup must use that
     * spelling.
     */
    const val NOTIFICATION_ALERT_BTN1 = "notification_alert_Btn1"
    const val NOTIFICATION_ALERT_BTN2 = "notification_alert_Btn2"
    const val NOTIFICATION_TOAST_MESSAGE = "notification_toast_message"

    // Share Card
    const val SHARE_CARD_MESSAGE = "share_card_message"
    const val SHARE_CARD_INVITE_FRIENDS = "share_card_invite_friends"

    // AllowNotificationPopup
    const val NOTIFICATION_POPUP_TILE = "notifPopupTitle"
    const val NOTIFICATION_POPUP_DESCRIPTION = "notifPopupDescription"
    const val NOTIFICATION_POPUP_PERMISSION_DECLINED = "notifPermissionDeclineToastMsg"
    const val NOTIFICATION_POPUP_PERMISSION_GRANTED = "notifPermissionGrantedToastMsg"
    const val NOTIFICATION_POPUP_PRIMARY_BUTTON = "notifOnBtn"
    const val NOTIFICATION_POPUP_SECONDARY_BUTTON = "notNowBtn"
    /**
     * Back to snake_case, this key follows the notification_ prefix of the NotificationPrimer
     * group.
     */
    const val NOTIFICATION_CHANNEL_POPUP_TITLE = "notification_channel_popup_title"

}
