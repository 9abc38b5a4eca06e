/*
 * Holds the fixed strings that analytics tracking reports for sections, page types, page names,
 * clicks, swipes, media events, sponsors and build environments. They are grouped into nested
 * annotation types that act only as namespaces. Every field in those groups is implicitly public,
 * static and final, and each is a compile-time constant, so the text is inlined wherever it is
 * used. PageName, Name and ClickAction build longer strings by concatenating placeholder tokens,
 * which appear verbatim in the result. PageSubType is the only enum; it pairs each entry with a
 * reported string, and that string can be null.
 */
package com.bradara.android.core.helper.tracking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Globally used static values for being used in analytics tracking
 * API to send user journey.
 *
 */
public interface TrackingValue {

    /**
     * SOURCE retention keeps the annotation type itself out of class files, while its String
     * constants still compile into callers as literals. Values repeat across groups (TEAMS and
     * PLAYERS here equal ContentSection3's), so a string alone does not show which group it came
     * from.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ContentSection2 {
        String MENU = "menu";
        /**
         * Written as one word, the same text that PageName.PLAYER_RANKING uses as its path
         * segment.
         */
        String PERFORMANCE_ZONE = "performancezone";
        String SETTINGS = "settings";
        String YOUR_TEAMS = "your teams";
        String PROFILE = "profile";
        String ONBOARDING = "onboarding";
        String HOSPITALITY = "hospitality";
        String MATCH_CALENDAR = "match calendar";
        String STANDINGS = "standings";
        String TEAMS = "teams";
        String PLAYERS = "players";
        /**
         * Uses an ampersand with no spaces, unlike the space-separated multiword values in this
         * group such as "match calendar".
         */
        String NEWS_AND_VIDEO = "news&video";
        String HISTORY = "history";
        String MATCHES = "matches";
        String STATS = "stats";
        String DRAWS = "draws";
    }

    /**
     * Several values here match PageSubType strings character for character, for example "teams",
     * "news" and "notifications", but the two are separate constants and do not change together.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ContentSection3 {
        String TEAMS = "teams";
        String PLAYERS = "players";
        String PHOTOS = "photos";
        String SPLASH = "splash";
        String NEWS = "news";
        String VIDEOS = "videos";
        String VIDEO = "video";
        String HUB = "hub";
        String FINALS = "finals";
        String TEAM_PICKER = "team picker";
        String CLUBS_BY_SEASON = "clubs by season";
        String SEASONS = "seasons";
        String GROUPS = "groups";
        String MATCHES_BY_SEASON = "matches by season";
        String DRAW_PREVIEW = "draw preview";
        String MATCH = "match";
        String WINNERS = "winners";
        String REGISTRATION = "registration";
        String NOTIFICATIONS = "notifications";
    }

    /**
     * Some values match PageName path segments, such as "matchinfo" and "yourteams", while others
     * do not; STATISTICS is "stats" although team pages use the segment "statistics/".
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PageType {
        String MATCH = "match";
        String MATCH_COMMENTARY = "match commentary";
        String ARTICLE = "article";
        String HUB = "hub";
        String TEAM = "team";
        String MATCH_LISTING = "match listing";
        String STANDINGS = "standings";
        String MATCH_INFO = "matchinfo";
        String PLAYER = "player";
        String FINAL_FESTIVAL = "final festival";
        String LINEUPS = "lineups";
        String SQUAD = "squad";
        String PRIMING = "priming";
        String YOUR_TEAMS = "yourteams";
        String DRAW = "draw";
        String ONBOARDING = "onboarding";
        String SEASON = "season";
        String SETTINGS = "settings";
        String STATISTICS = "stats";
        String RANKING = "ranking";
        String LOCKED_STATE = "locked state";
        String TEAM_LISTING = "team listing";
        String PROFILE = "profile";
        String HOSPITALITY = "hospitality";
        /**
         * VIDEOPLAYLIST and VIDEO_PLAYLIST hold different text, "videoplaylist" and "video
         * playlist", so they are not interchangeable.
         */
        String VIDEOPLAYLIST = "videoplaylist";
        String DRAW_PREVIEW = "draw preview";
        String MENU = "menu";
        String VIDEO = "video";
        String VIDEO_PLAYLIST = "video playlist";
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface Label {
        String SPECTATOR = "spectator";
        String STATS = "stats";
        String HISTORY = "history";
        /**
         * The only capitalised value in this group; the reported text keeps that case.
         */
        String COMMENTARY_LIVE_STREAM = "Commentary Live Stream";
        String ONBOARDING = "onboarding";
        String YOUR_TEAMS = "your teams";
        String PROFILE = "profile";
    }

    /**
     * Page names are templates: each starts with the competition token and ends with a slash, and
     * the other tokens mark where an id, name, year, type or phase goes. Swapping a token means
     * matching its exact text, brackets included.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PageName {
        // Placeholder
        String PLACEHOLDER_TEAM_ID = "[PLACEHOLDER_TEAM_ID]";
        String PLACEHOLDER_TEAM_NAME = "[PLACEHOLDER_TEAM_NAME]";
        String PLACEHOLDER_MATCH_ID = "[PLACEHOLDER_MATCH_ID]";
        String PLACEHOLDER_MATCH_NAME = "[PLACEHOLDER_MATCH_NAME]";
        String PLACEHOLDER_GROUP_NAME = "[PLACEHOLDER_GROUP_NAME]";
        String PLACEHOLDER_COMPETITION = "[PLACEHOLDER_COMPETITION]";
        String PLACEHOLDER_PLAYER_NAME = "[PLACEHOLDER_PLAYER_NAME]";
        String PLACEHOLDER_DRAW_ID = "[PLACEHOLDER_DRAW_ID]";
        String PLACEHOLDER_STATS_TYPE = "[PLACEHOLDER_STATS_TYPE]";
        String PLACEHOLDER_SEASON_YEAR = "[PLACEHOLDER_SEASON_YEAR]";
        String PLACEHOLDER_COMPETITION_PHASE = "[PLACEHOLDER_COMPETITION_PHASE]";

        String NOT_DEFINED = "";
        /**
         * The only entry that wraps the competition token in slashes, giving
         * "/[PLACEHOLDER_COMPETITION]/"; the others start with the bare token, as in HOME, which
         * is "[PLACEHOLDER_COMPETITION]home/".
         */
        String COMPETITION_PATH = "/" + PLACEHOLDER_COMPETITION + "/";

        // home
        String HOME = PLACEHOLDER_COMPETITION + "home/";

        // menu
        String MENU = PLACEHOLDER_COMPETITION + "menu/";

        // onboarding
        String ONBOARDING_PRIVACY = PLACEHOLDER_COMPETITION + "onboarding/primingfortc/";
        /**
         * The three onboarding names share the "onboarding/" segment and differ only in their last
         * segment.
         */
        String ONBOARDING_PICK_FOLLOWING = PLACEHOLDER_COMPETITION + "onboarding/pickfollowed/";
        String ONBOARDING_PICK_FAVOURITE = PLACEHOLDER_COMPETITION + "onboarding/pickfavourite/";

        // your teams
        String BASE_TEAM_PICKER = PLACEHOLDER_COMPETITION + "teampicker/";
        /**
         * Built on BASE_TEAM_PICKER, so this is "[PLACEHOLDER_COMPETITION]teampicker/followed/",
         * and editing the base changes both picker names.
         */
        String TEAM_PICKER_FOLLOWED = BASE_TEAM_PICKER + "followed/";
        String TEAM_PICKER_FAVOURITE = BASE_TEAM_PICKER + "favourite/";
        String YOUR_TEAMS = PLACEHOLDER_COMPETITION + "yourteams/";

        // profile
        String PROFILE_BASE = PLACEHOLDER_COMPETITION + "profile/";

        // settings
        String SETTINGS = PLACEHOLDER_COMPETITION + "settings/";
        /**
         * Extends SETTINGS, giving "[PLACEHOLDER_COMPETITION]settings/notifications/".
         */
        String SETTINGS_NOTIFICATIONS = SETTINGS + "notifications/";

        // hospitality
        String HOSPITALITY_BASE = PLACEHOLDER_COMPETITION + "hospitality/";
        String HOSPITALITY_OVERVIEW = HOSPITALITY_BASE + "overview/";
        String HOSPITALITY_LOGIN = HOSPITALITY_BASE + "login/";
        /**
         * Holds exactly the same text as HOSPITALITY_BASE, so the survey page and the bare
         * hospitality path report one name.
         */
        String HOSPITALITY_SURVEY = HOSPITALITY_BASE;
        String HOSPITALITY_SPLASH = HOSPITALITY_BASE + "splash/";

        // standings
        String STANDINGS = PLACEHOLDER_COMPETITION + "standings/";
        /**
         * Repeats the "standings/" literal instead of reusing STANDINGS, so editing STANDINGS does
         * not change this name.
         */
        String GROUP_DETAIL = PLACEHOLDER_COMPETITION + "standings/" + PLACEHOLDER_GROUP_NAME + "/";

        // team
        String TEAMS_BASE = PLACEHOLDER_COMPETITION + "teams/";
        /**
         * Joins id and name with a double hyphen:
         * "[PLACEHOLDER_COMPETITION]teams/[PLACEHOLDER_TEAM_ID]--[PLACEHOLDER_TEAM_NAME]/". Squad,
         * statistics and matches each append one segment to it.
         */
        String TEAM_DETAIL_BASE = TEAMS_BASE + PLACEHOLDER_TEAM_ID + "--" + PLACEHOLDER_TEAM_NAME + "/";
        String TEAM_DETAIL_SQUAD = TEAM_DETAIL_BASE + "squad/";
        String TEAM_DETAIL_STATISTICS = TEAM_DETAIL_BASE + "statistics/";
        String TEAM_DETAIL_MATCHES = TEAM_DETAIL_BASE + "matches/";

        // player
        String PLAYERS_BASE = PLACEHOLDER_COMPETITION + "players/";
        /**
         * Uses the player name token only; no id token appears in player names.
         */
        String PLAYER_DETAIL = PLAYERS_BASE + PLACEHOLDER_PLAYER_NAME + "/";

        // Draws
        String DRAWS_SCHEDULE = PLACEHOLDER_COMPETITION + "draws/";
        String DRAW_DETAIL = DRAWS_SCHEDULE + PLACEHOLDER_DRAW_ID + "/";
        String DRAW_DETAIL_COMMENTARY = DRAW_DETAIL + "commentary/";
        /**
         * Shares the draw token with DRAW_DETAIL but sits under "matches/" rather than "draws/".
         */
        String DRAW_TAB = PLACEHOLDER_COMPETITION + "matches/" + PLACEHOLDER_DRAW_ID + "/";


        // ## Match Space ##
        // match detail
        String MATCH = PLACEHOLDER_COMPETITION + "match/" + PLACEHOLDER_MATCH_ID + "--" + PLACEHOLDER_MATCH_NAME + "/";
        /**
         * MATCH resolves to
         * "[PLACEHOLDER_COMPETITION]match/[PLACEHOLDER_MATCH_ID]--[PLACEHOLDER_MATCH_NAME]/", so
         * this becomes that text followed by "matchinfo/".
         */
        String MATCH_INFO = MATCH + "matchinfo/";
        String MATCH_LINEUPS = MATCH + "lineups/";
        String MATCH_STATISTICS = MATCH + "statistics/";

        // ## Match History Space ##
        // match history
        String HISTORY_BASE = PLACEHOLDER_COMPETITION + "history/";
        /**
         * The overview is the base path itself, with no extra segment.
         */
        String HISTORY_HUB_OVERVIEW = HISTORY_BASE;
        /**
         * Its text is a prefix of HISTORY_SEASON_HUB_BASE, which adds the season year token after
         * "seasons/".
         */
        String HISTORY_HUB_SEASONS = HISTORY_BASE + "seasons/";
        String HISTORY_HUB_WINNERS = HISTORY_BASE + "winners/";
        String HISTORY_HUB_FINALS = HISTORY_BASE + "finals/";
        String HISTORY_HUB_VIDEO = HISTORY_BASE + "videos/";

        // season hub
        String HISTORY_SEASON_HUB_BASE = HISTORY_BASE + "seasons/" + PLACEHOLDER_SEASON_YEAR + "/";
        String HISTORY_SEASON_HUB_OVERVIEW = HISTORY_SEASON_HUB_BASE;
        String HISTORY_SEASON_HUB_MATCHES = HISTORY_SEASON_HUB_BASE + "matches/";
        /**
         * The clubs page reports the segment "teams/", not "clubs/".
         */
        String HISTORY_SEASON_HUB_CLUBS = HISTORY_SEASON_HUB_BASE + "teams/";

        // match detail (history)
        String HISTORY_MATCH_BASE = PLACEHOLDER_COMPETITION + "match/" + PLACEHOLDER_MATCH_ID + "/";
        /**
         * Starts with the same "match/" prefix as MATCH but carries only the id token, without the
         * "--" and name, so history and live match names differ right after the id.
         */
        String HISTORY_MATCH_DETAIL_OVERVIEW = HISTORY_MATCH_BASE;
        String HISTORY_MATCH_DETAIL_COMMENTARY = HISTORY_MATCH_BASE + "commentary/";

        // ## Article Space ##
        // article detail
        String ARTICLE = PLACEHOLDER_COMPETITION + "news/";

        // ## Stats Space ##
        String STATISTICS = PLACEHOLDER_COMPETITION + "stats/" + PLACEHOLDER_COMPETITION_PHASE + "/";
        /**
         * With the phase token, this is
         * "[PLACEHOLDER_COMPETITION]stats/[PLACEHOLDER_COMPETITION_PHASE]/players/".
         */
        String STATISTICS_PLAYERS = STATISTICS + "players/";
        /**
         * The two detailed names end with the stats type token and have no trailing slash, unlike
         * the other page names.
         */
        String STATISTICS_DETAILED_PLAYERS = STATISTICS + "players/" + PLACEHOLDER_STATS_TYPE;
        String STATISTICS_DETAILED_CLUBS = STATISTICS + "teams/" + PLACEHOLDER_STATS_TYPE;
        /**
         * Sits outside the stats path and has no phase token.
         */
        String PLAYER_RANKING = PLACEHOLDER_COMPETITION + "performancezone/";
        String STATISTICS_CLUBS = STATISTICS + "teams/";
        String STORIES_BASE = PLACEHOLDER_COMPETITION + "stories/";

        // stories hub
        String STORIES_NEWS = STORIES_BASE + "news/";
        String STORIES_VIDEOS = STORIES_BASE + "videos/";
        String STORIES_HIGHLIGHTS_VIDEOS = STORIES_VIDEOS + "highlights/";
        /**
         * Chains three levels and resolves to
         * "[PLACEHOLDER_COMPETITION]stories/videos/highlights/locked/".
         */
        String STORIES_HIGHLIGHTS_VIDEOS_LOCKED = STORIES_HIGHLIGHTS_VIDEOS + "locked/";
        String STORIES_PHOTOS = STORIES_BASE + "photos/";

        // Video element (i.e. digital asset)
        String VIDEO = PLACEHOLDER_COMPETITION + "stories/video/";

        // Fan Final Festival
        String FINAL_FESTIVAL_NOTIFICATION_VIEW = PLACEHOLDER_COMPETITION + "finalfestival/notifications/";

        //VIDEO PLAYLIST
        String VIDEOPLAYLIST = PLACEHOLDER_COMPETITION + "video/playlist/";
    }

    /**
     * Each entry carries the string reported for it. COMPETITION_HOME and ARTICLE_SUBTYPE carry
     * null, so reading their value gives null rather than text.
     */
    enum PageSubType {

        COMPETITION_HOME(null),
        ARTICLE_SUBTYPE(null),
        CURRENT_SEASON("current season"),
        COMPETITION("competition"),
        WOMEN_HOME("women home"),
        FPZ_PLAYER_GRID("FPZ player grid"),
        LOGIN("login"),
        HOSPITALITY("hospitality"),
        SPLASH("splash"),
        SURVEY("survey"),
        STATISTICS_HUB("stats hub"),
        STATISTICS_TEAM("stats per teams"),
        STATISTICS_PLAYER("stats per players"),
        TEAMS("teams"),
        PLAYERS("players"),
        TEAM_STATISTICS("team stats"),
        NEWS("news"),
        VIDEOS("videos"),
        PHOTOS("photos"),
        HIGHLIGHTS("highlights"),
        NOTIFICATIONS("notifications"),
        HISTORY("history"),
        SEASONS("seasons"),
        WINNERS_HISTORY("winners history"),
        FINALS_HISTORY("finals history"),
        DRAWS("draws"),
        COMPETITION_CALENDAR("competition calendar"),
        DETAIL("detail"),
        COMMENTARY("commentary"),
        LIST_OF_TEAMS("list of teams"),
        YOUR_TEAMS("your teams"),
        /**
         * The reported value uses the spelling "favorite"; FAV and NO_FAV report the short forms
         * "fav" and "no fav".
         */
        FAVOURITE("favorite"),
        FOLLOWED("followed"),
        EMPTY("empty"),
        EDIT("edit"),
        SELECTED("selected"),
        FAV("fav"),
        NO_FAV("no fav"),
        T_AND_C("t&c"),
        CALENDAR_BY_TEAM("calendar by team"),
        MATCH("match");

        /**
         * Set once by the constructor; it is public, so reading the field gives the same result as
         * getValue().
         */
        public final String value;

        PageSubType(String value) {
            this.value = value;
        }

        /**
         * Returns the stored string unchanged, which is null for the two entries built with null.
         */
        public String getValue() {
            return value;
        }
    }

    /**
     * Short lowercase labels. The form-guide entries pair home and away with "expand" and
     * "collapse".
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Variant {
        String ARTICLE = "article";

        String PHOTOGALLERY = "photogallery";
        String VIDEO = "video";

        String PLAYER = "player";

        // Form Guide - Expand home team
        String FORM_GUIDE_HOME_EXPAND = "home expand";

        // Form Guide - Collapse home team
        String FORM_GUIDE_HOME_COLLAPSED = "home collapse";

        // Form Guide - Expand away team
        String FORM_GUIDE_AWAY_EXPAND = "away expand";

        // Form Guide - Collapse away team
        String FORM_GUIDE_AWAY_COLLAPSED = "away collapse";

        String CREATE_ACCOUNT = "create account";

        String LOGIN = "login";

        String MATCH_DETAIL = "match detail";

        String TEAM = "team";

        String HIGHLIGHTS = "highlights";
    }

    /**
     * The tokens here have no brackets, unlike PageName's. PLACEHOLDER_DRAW_ID here is
     * "PLACEHOLDER_DRAW_ID", while PageName's is "[PLACEHOLDER_DRAW_ID]".
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Name {
        String PLACEHOLDER_ROUND_ID = "PLACEHOLDER_ROUND_ID";
        String PLACEHOLDER_ROUND_NAME = "PLACEHOLDER_ROUND_NAME";

        String PLACEHOLDER_DRAW_ID = "PLACEHOLDER_DRAW_ID";

        String SINGUP_CARD = "sign up card";

        String STATS_CARD = "stats card";

        String POPULAR_MATCH = "popular match";

        String EDITORIAL_POST_WITH_PICTURE = "Editorial - post with picture";
        String EDITORS_PICK = "editors pick";

        /**
         * Spells the round tokens inline rather than concatenating the constants, so the text
         * still matches LIVE_AUDIO's tokens. Changing PLACEHOLDER_ROUND_ID's value would leave
         * this string as it is.
         */
        String SKILLS_GROUP = "skill of the day - PLACEHOLDER_ROUND_ID - PLACEHOLDER_ROUND_NAME";

        /**
         * Resolves to "draw - PLACEHOLDER_DRAW_ID".
         */
        String DRAW = "draw - " + PLACEHOLDER_DRAW_ID;

        String LIVE_AUDIO = "live audio - " + PLACEHOLDER_ROUND_ID + " - " + PLACEHOLDER_ROUND_NAME;

        String RANKING_EVOLUTION = "ranking evolution - " + PLACEHOLDER_ROUND_ID + " - " + PLACEHOLDER_ROUND_NAME;
    }

    /**
     * Some values equal strings in other groups, such as STATS_CARD matching Name.STATS_CARD and
     * LOGIN matching Variant.LOGIN, but each is its own constant.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Category {
        String VIDEO = "video card";

        String STATS_CARD = "stats card";

        String SKILLS_CARD = "skills card";

        String FEDEX_CARD = "fedex card";

        String LINEUP_CARD = "lineup card";

        String AUDIO_CARD = "audio card";

        String ALL_MATCHES_CARD = "all matches";

        String DRAW = "draw card";

        String ARTICLE = "article card";

        String SWIPE = "swipe";

        String LINEUP = "match lineup";

        String MATCH_FEED_ENTRY = "match feed entry";

        // Match card
        String MATCH = "match card";

        String MATCH_AT_A_GLANCE_MINI_CARD = "match at a glance mini card";

        String LOGIN = "login";

        String FORM_GUIDE = "form guide";

        String INJURIES_SUSPENSIONS = "suspensions & injuries";

        String HISTORY = "history";

        String SPECTATOR = "spectator";

        String HEAD_TO_HEAD = "head to head";

    }

    /**
     * The only group whose values all start with a capital letter and use spaces.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Metadata {
        String YOUR_COUNTRY = "Your country";

        String PLAYING = "Playing";

        String ELIMINATED = "Eliminated";
    }

    /**
     * Hyphenated lowercase values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SponsorType {
        String STANDARD_LOGO = "standard-logo";
        String PRESENTED_BY = "presented-by";
        String MAIN_SPONSOR = "main-sponsor";
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface SwipeAction {
        /**
         * The only bracketed token in this group; none of the carousel strings below contain it.
         */
        String PLACEHOLDER = "[PLACEHOLDER]";

        String SEASON_MATCHES = "Swipe carousel - Season matches";

        String CLASSIC_GAMES = "Swipe carousel - Classic games";

        String SEASON_PICKER = "Swipe carousel - Season picker";

        String SEASON_STATS = "Swipe carousel - Season stats";

        String POPULAR_MATCHES = "Swipe carousel - Popular matches";

        String TOP_PERFORMING_TEAMS = "Swipe carousel - Top Performing Teams";

        String TOP_PERFORMING_PLAYERS = "Swipe carousel - Top Performing Players";

        String STATS_GOALKEEPING = "Swipe carousel - Goalkeeping";

        String STATS_ATTACKING = "Swipe carousel - Attacking";

        String STATS_DEFENDING = "Swipe carousel - Defending";

        String STATS_APPEARANCES = "Swipe carousel - Appearances";

        String STATS_POSSESION = "Swipe carousel - Possesion";
    }

    /**
     * Bracketed tokens, like PageName's. PLACEHOLDER_TEAM_NAME has the same text as PageName's but
     * is a separate constant.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ClickAction {
        String NO_FAVORITE_TEAM = "No favorite team";
        String PLACEHOLDER_TEAM_NAME = "[PLACEHOLDER_TEAM_NAME]";
        String PLACEHOLDER_NUMBER = "[PLACEHOLDER_NUMBER]";

        String FINAL_FESTIVAL_PUSH_ENABLED = "Final Festival - Push Notification Enabled";
        String FINAL_FESTIVAL_PUSH_DISABLED = "Final Festival - Push Notification Disabled";
        /**
         * These two use an en dash, not the hyphen-minus of the push-notification lines above; the
         * character is part of the reported value.
         */
        String FINAL_FESTIVAL_GUIDE_TO_MADRID = "Final Festival – Guide To Madrid";
        String FINAL_FESTIVAL_MAKE_THE_MOST = "Final Festival – Make The Most Out Of Your Stay";

        /**
         * With the token, this is "Select favorite - [PLACEHOLDER_TEAM_NAME]"; the value uses
         * "favorite" although the constant name says FAVOURITE.
         */
        String SELECT_FAVOURITE_TEAM = "Select favorite - " + PLACEHOLDER_TEAM_NAME;

        String REMOVE_FAVOURITE_TEAM = "Remove favorite - " + PLACEHOLDER_TEAM_NAME;

        String SELECT_FOLLOWED_TEAM = "Select followed - " + PLACEHOLDER_TEAM_NAME;

        /**
         * Carries two tokens, a count and a name: "Select [PLACEHOLDER_NUMBER] followed team/s -
         * [PLACEHOLDER_TEAM_NAME]".
         */
        String SELECT_FOLLOWED_TEAMS = "Select " + PLACEHOLDER_NUMBER + " followed team/s - " + PLACEHOLDER_TEAM_NAME;

        String REMOVE_FOLLOWED_TEAM = "Remove followed - " + PLACEHOLDER_TEAM_NAME;

        /**
         * The phase words are capitalised here, unlike General.TOURNAMENT and General.QUALIFYING,
         * which are lowercase.
         */
        String CHANGE_COMPETITION_PHASE_TOURNAMENT = "Change phase Tournament";

        String CHANGE_COMPETITION_PHASE_QUALIFYING = "Change phase Qualifying";

        String LOGOUT = "Logout";

        String STATISTICS_TAB_TEAM = "Tab Team stats";

        String STATISTICS_TAB_PLAYER = "Tab Player stats";

        String TOP_PERFORMING_SHOW_MORE_TEAM = "Show more team stats";

        String TOP_PERFORMING_SHOW_MORE_PLAYER = "Show more player stats";

        String SKIP_TEAM_SELECTION = "Skip team selection";
        String TAP_ALL_SEASONS = "Tap all seasons";
        String AUTOPLAY_SETTINGS_NEVER = "Change autoplay settings - never";
        String AUTOPLAY_SETTINGS_WIFI = "Change autoplay settings - wifi";
        String AUTOPLAY_SETTINGS_ALWAYS = "Change autoplay settings - always";
    }

    /**
     * Playback states and button taps are separate values; BUTTON_PLAY and PLAY report different
     * text.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface AudioAction {
        String PLAY = "Play";
        String ERROR = "Error";
        String STOP = "Stop";
        String PAUSE = "Pause";
        String RESUME = "Resume";
        String BUFFERING = "Buffering";

        String BUTTON_PLAY = "Button Play";

        String BUTTON_STOP = "Button Stop";
    }

    /**
     * The first four entries refer to AudioAction's constants, so video and audio report identical
     * text for error, buffering, pause and play, and changing AudioAction changes both.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface VideoAction {
        String ERROR = AudioAction.ERROR;
        String BUFFERING = AudioAction.BUFFERING;
        String PAUSE = AudioAction.PAUSE;
        String PLAY = AudioAction.PLAY;

        /**
         * Progress steps of 20 percent; full completion reports "Watch to end" rather than a
         * percentage.
         */
        String PROGRESS_20 = "Progress 20%";
        String PROGRESS_40 = "Progress 40%";
        String PROGRESS_60 = "Progress 60%";
        String PROGRESS_80 = "Progress 80%";
        String PROGRESS_100 = "Watch to end";
    }

    /**
     * Mixes snake_case key names such as "article_title" with capitalised category labels such as
     * "Click" and lowercase filter values.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface General {
        String ARTICLE_TITLE = "article_title";
        String CLICK_CATEGORY = "Click";
        String AUDIO_CATEGORY = "Audio";
        String VIDEO_CATEGORY = "Videos";
        String VIDEO_TYPE = "video_type";
        String VIDEO_TITLE = "video_title";
        String PHOTOGALLERY_TITLE = "photogallery_title";
        String ALL = "all";
        String TOURNAMENT = "tournament";
        String QUALIFYING = "qualifying";
    }

    /**
     * Maps each build kind to the environment name it reports: ADHOC to "pre-production", DEBUG to
     * "integration" and STORE to "production".
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Environment {
        String ADHOC = "pre-production";
        String DEBUG = "integration";
        String STORE = "production";
    }
}
