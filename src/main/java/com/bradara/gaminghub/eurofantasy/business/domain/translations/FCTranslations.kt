/*
 * Holds string keys as compile-time constants in one object, so other code can refer to each key
 * by name instead of repeating the literal. Because they are const val, their values are inlined
 * where they are used, and code that uses them must be recompiled after a value changes.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.translations

object FCTranslations {
    const val PLAY_FANTASY_BTN = "playFantasyBtn"
    const val GH_PICK_YOUR_TEAM = "ghPickyourTeam"
    const val GH_IS_UR_TEAM_COMPLETE = "ghIsUrTeamComplete"
    /**
     * The key string "getTeamReady" does not echo the constant name, so search for the key itself
     * when tracing where this text is used.
     */
    const val GH_PICK_A_TEAM = "getTeamReady"
    const val GH_COMPLETE_SQUAD = "ghCompleteSquad"
    const val GH_IS_UR_TEAM_READY = "ghIsUrTeamReady"
    const val GH_COMPETE_FOR_FUTURE = "competeForFuture"
    const val GH_MAKE_SUBSTITUTIONS = "ghMakeSubstitutions"
    const val GH_CREATE_TEAM_DESCRIPTION = "ghCreatTeamDescription"
    const val GH_FIXTURES_ARE_OUT = "ghFixturesAreOut"
    const val GH_ALL_SQUADS_ARE_IN = "ghAllSquadsAreIn"
    const val GH_FANTASY_CLASSIC = "ghFantasyClassic"
    const val GH_READY_FOR_MATCH_DAY = "ghReadyForMatchDay"
    const val GH_FANTASY_FOOTBALL_TITLE = "ghFantasyFootballTitle"
    const val GH_DAY = "ghDay"
    const val GH_HOUR = "ghHour"
    const val GH_MIN = "ghMin"
    const val GH_DAYS = "ghDays"
    const val GH_HOURS = "ghHours"
    const val GH_MINS = "ghMins"
    const val GH_HOUR_LEFT = "ghHourLeft"
    const val GH_MINS_LEFT = "ghMinsLeft"
    const val GH_MIN_LEFT = "ghMinLeft"
    /**
     * Most keys here start with "gh", but this one does not, and neither do several below, such as
     * "switchCaptainCTA", "pointCalculationDesc" and "toMkSubs". The prefix alone will not find
     * every key.
     */
    const val GH_TO_GO = "toGo"
    const val GH_HOURS_LEFT = "ghHoursLeft"
    const val GH_MD = "ghMD"
    const val GH_READY_FOR_KICK_OFF = "ghReadyForKickOff"
    const val GH_YOUR_SCORE_FOR_THE_MD = "ghYourScoreForTheMD"
    const val GH_YOUR_TEAM_NEEDS_YOU = "ghYourTeamNeedsYou"
    const val YOUR_TOP_PERFORMER = "ghYourTopPerformer"
    const val GH_IN_PROG = "ghInProg"
    const val GH_PT = "ghPt"
    const val GH_PTS = "ghPts"
    const val GH_PLAYERS_IN_PLAY = "ghPlayersInPlay"
    const val GH_PLAYER_IN_PLAY = "ghPlayerInPlay"
    const val GH_LIVE_NO_PLAYERS = "ghLiveNoPlayers"
    const val GH_VIEW_FINAL_SCORE_EOT = "ghViewFinalScoreEOT"
    const val GH_LIVE = "ghLive"
    const val GH_PTS_CALC_IN_PROGG = "ghPtsCalcInProgg"
    const val GH_SWITCH_CAPTAIN_CTA = "switchCaptainCTA"
    const val GH_ON_HOLD_TITLE1 = "ghOnHoldTitle1"
    const val GH_ON_HOLD_TITLE2 = "ghOnHoldTitle2"
    const val GH_ON_HOLD_BUTTON_TXT = "ghOnHoldButtonTxt"
    const val POINT_CALCULATION_DESC = "pointCalculationDesc"
    const val POST_NO_TEAM_MSG = "postNoTeamMsg"
    /**
     * The EOT suffix appears only in these constant names. The key values, such as
     * "userWithTeamDesc", do not carry it.
     */
    const val USER_WITH_TEAM_DESC_EOT = "userWithTeamDesc"
    const val USER_WITHOUT_TEAM_DESC_EOT = "userWithoutTeamDesc"
    const val LOGGED_OUT_DESC_EOT = "loggedOutDesc"
    const val USER_WITHOUT_TEAM_BTN_EOT = "userWithoutTeamBtn"
    const val LOGGED_OUT_BTN_EOT = "loggedOutBtn"
    /**
     * The constant name and the key differ here as well: this constant resolves to
     * "ghViewFinalScore".
     */
    const val USER_WITH_TEAM_FINAL_SCORE_BTN = "ghViewFinalScore"
    const val GH_VIEW_TEAM = "ghViewTeam"
    const val GH_VIEW_SUMMARY = "ghViewSummary"
    const val GH_EOS_MESSAGE = "ghEosMessage"
    const val GH_VIEW_POINTS_LABEL = "ghViewPointsLabel"
    const val GH_SUBS_LOW_SCORING_PLAYERS = "ghSubsLowScoringPlayers"
    const val GH_SUBS_LOW_SCORING_CAPTAIN = "ghSubsLowScoringCaptain"
    const val GH_SUBS_CAPTAIN_SCORED = "ghSubsCaptainScored"
    const val TO_MK_SUBS = "toMkSubs"
}
