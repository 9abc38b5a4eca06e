/*
 * Lists the app's analytics screens, each fixing a page type, a page sub type, whether content
 * section 1 is added, and optional content sections 2 and 3. The four shorter constructors all
 * delegate to the five-argument one, choosing the section-1 flag and the sections from their
 * argument shapes. Enum constants are single shared instances, so the mutable screenNameParam and
 * contentSection3 fields pass whatever was last set on a constant to every later user.
 * getPageSubType and buildItemListName read screenNameParam, so addScreenNameParameters must run
 * before them for its bundle to count.
 */
package com.bradara.android.core.helper.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Lets the screen travel in parcels; TrackingScreen$$Parcelable writes it by its constant name.
 */
@Parcel
public enum TrackingScreen {
    /**
     * Boolean constructor: section 1 is on and sections 2 and 3 are null.
     */
    HOME_FEED("hub", TrackingValue.PageSubType.COMPETITION_HOME, true),
    MORE_MENU("menu", TrackingValue.PageSubType.COMPETITION, true),
    COMPETITION_HOME("hub", TrackingValue.PageSubType.COMPETITION),
    WOMENS_COMPETITION_HUB("hub", TrackingValue.PageSubType.WOMEN_HOME),

    MATCH("match", TrackingValue.PageSubType.CURRENT_SEASON, "matches"),
    MATCH_LINEUPS("lineups", TrackingValue.PageSubType.CURRENT_SEASON, "matches"),
    MATCH_STATISTICS("stats", TrackingValue.PageSubType.MATCH, "matches"),

    MATCH_INFO("matchinfo", TrackingValue.PageSubType.CURRENT_SEASON, "matches"),

    PLAYER_RANKING("ranking", TrackingValue.PageSubType.FPZ_PLAYER_GRID, "performancezone"),
    ARTICLE("article", TrackingValue.PageSubType.ARTICLE_SUBTYPE, true),
    DRAW_SCHEDULE("hub", TrackingValue.PageSubType.DRAWS, "draws"),
    /**
     * Four-argument form, traced: pageType draw preview, sub type COMPETITION_CALENDAR, section 1
     * on, section 2 match calendar, section 3 draw preview.
     */
    DRAW_TAB("draw preview", TrackingValue.PageSubType.COMPETITION_CALENDAR, "match calendar", "draw preview"),
    DRAW_DETAIL("draw", TrackingValue.PageSubType.DETAIL, "draws"),
    DRAW_DETAIL_COMMENTARY("draw", TrackingValue.PageSubType.COMMENTARY, "draws"),

    HOSPITALITY_REGISTRATION("hospitality", TrackingValue.PageSubType.LOGIN, "hospitality", "registration"),
    HOSPITALITY_HUB("hub", TrackingValue.PageSubType.HOSPITALITY, "hospitality", "hub"),
    HOSPITALITY_SPLASH("hospitality", TrackingValue.PageSubType.SPLASH, "hospitality", "splash"),
    HOSPITALITY_SURVEY("hospitality", TrackingValue.PageSubType.SURVEY),

    STANDINGS("standings", TrackingValue.PageSubType.CURRENT_SEASON, "standings"),
    GROUP_DETAILS("standings", TrackingValue.PageSubType.CURRENT_SEASON, "standings", "groups"),

    STATISTICS("stats", TrackingValue.PageSubType.STATISTICS_HUB, "stats"),
    STATISTICS_TEAM("stats", TrackingValue.PageSubType.STATISTICS_TEAM, "stats", "teams"),
    STATISTICS_PLAYER("stats", TrackingValue.PageSubType.STATISTICS_PLAYER, "stats", "players"),
    /**
     * Carries the same values as STATISTICS_PLAYER, and the next constant the same as
     * STATISTICS_TEAM; they differ only by name, which is what parcels and valueOf rely on.
     */
    STATISTICS_DETAILED_PLAYER("stats", TrackingValue.PageSubType.STATISTICS_PLAYER, "stats", "players"),
    STATISTICS_DETAILED_TEAM("stats", TrackingValue.PageSubType.STATISTICS_TEAM, "stats", "teams"),

    TEAMS("hub", TrackingValue.PageSubType.TEAMS, "teams"),
    PLAYERS("hub", TrackingValue.PageSubType.PLAYERS, "players"),

    PLAYER_DETAIL("player", TrackingValue.PageSubType.CURRENT_SEASON, "players"),

    TEAM_OVERVIEW("team", TrackingValue.PageSubType.CURRENT_SEASON, "teams"),
    TEAM_STATISTICS("stats", TrackingValue.PageSubType.TEAM_STATISTICS, "teams"),
    TEAM_SQUAD("squad", TrackingValue.PageSubType.CURRENT_SEASON, "teams"),
    TEAM_MATCHES("match listing", TrackingValue.PageSubType.CALENDAR_BY_TEAM, "teams"),

    NEWS("hub", TrackingValue.PageSubType.NEWS, "news&video", "news"),
    VIDEOS("hub", TrackingValue.PageSubType.VIDEOS, "news&video", "videos"),
    PHOTOS("hub", TrackingValue.PageSubType.PHOTOS, "news&video", "photos"),
    HIGHLIGHTS("video playlist", TrackingValue.PageSubType.HIGHLIGHTS, "news&video", "videos"),
    HIGHLIGHTS_LOCKED("locked state", TrackingValue.PageSubType.HIGHLIGHTS, "news&video", "videos"),
    VIDEO_PLAYLIST("videoplaylist", TrackingValue.PageSubType.CURRENT_SEASON),

    FINAL_FESTIVAL_NOTIFICATION_VIEW("final festival", TrackingValue.PageSubType.NOTIFICATIONS, true),

    PROFILE_WITH_FAVOURITE_TEAM("profile", TrackingValue.PageSubType.FAV, "profile"),
    PROFILE_WITHOUT_FAVOURITE_TEAM("profile", TrackingValue.PageSubType.NO_FAV, "profile"),
    SETTINGS_NOTIFICATIONS("settings", TrackingValue.PageSubType.NOTIFICATIONS, "settings", "notifications"),
    TEAM_PICKER_FAVOURITE("team listing", TrackingValue.PageSubType.FAVOURITE, true),
    TEAM_PICKER_FOLLOWED("team listing", TrackingValue.PageSubType.FOLLOWED, true),

    YOURCLUBS_NO_TEAM_SELECTED("yourteams", TrackingValue.PageSubType.EMPTY, "your teams"),
    YOURCLUBS_EDIT_MODE("yourteams", TrackingValue.PageSubType.EDIT, "your teams"),
    YOURCLUBS_TEAM_SELECTED("yourteams", TrackingValue.PageSubType.SELECTED, "your teams"),

    HISTORY_HUB_OVERVIEW("hub", TrackingValue.PageSubType.HISTORY, "history"),
    HISTORY_HUB_SEASONS("hub", TrackingValue.PageSubType.SEASONS, "history", "seasons"),
    HISTORY_HUB_WINNERS("stats", TrackingValue.PageSubType.WINNERS_HISTORY, "history", "winners"),
    HISTORY_HUB_FINALS("match listing", TrackingValue.PageSubType.FINALS_HISTORY, "history", "finals"),
    HISTORY_HUB_VIDEO("video", TrackingValue.PageSubType.HISTORY, "history", "video"),

    HISTORY_MATCH_DETAIL_OVERVIEW("match", TrackingValue.PageSubType.HISTORY, "history", "match"),
    HISTORY_MATCH_DETAIL_COMMENTARY("match commentary", TrackingValue.PageSubType.HISTORY, "history", "match"),

    HISTORY_SEASON_HUB_OVERVIEW("season", TrackingValue.PageSubType.HISTORY, "history"),
    HISTORY_SEASON_HUB_MATCHES("match listing", TrackingValue.PageSubType.HISTORY, "history", "matches by season"),
    HISTORY_SEASON_HUB_CLUBS("team listing", TrackingValue.PageSubType.HISTORY, "history", "clubs by season"),

    /**
     * Calls the five-argument constructor directly, giving section 1 on, section 2 onboarding and
     * section 3 null.
     */
    ONBOARDING_PRIVACY_SCREEN("priming", TrackingValue.PageSubType.T_AND_C, true, "onboarding", null),
    ONBOARDING_PICK_FOLLOWED("team listing", TrackingValue.PageSubType.FOLLOWED, "onboarding"),
    ONBOARDING_PICK_FAVOURITE("team listing", TrackingValue.PageSubType.FAVOURITE, "onboarding");

    /**
     * Null until addScreenNameParameters runs; it is public and shared by every use of the
     * constant, so a bundle set for one screen visit stays until it is replaced or cleared with
     * null.
     */
    public Bundle screenNameParam;

    @NonNull
    public final String pageType;
    @NonNull
    public final TrackingValue.PageSubType pageSubType;
    @Nullable
    public final String contentSection2;
    /**
     * Not final, unlike contentSection2, so setContentSection3 can replace the value given at
     * construction for every later user of this constant.
     */
    @Nullable
    public String contentSection3;

    /**
     * Also read through the method addContentSection1(); Java keeps field and method names apart.
     */
    public final boolean addContentSection1;

    TrackingScreen(@NonNull final String pageType, @NonNull final TrackingValue.PageSubType pageSubType) {
        // Delegates with the flag false, so the five-argument constructor leaves both content
        // sections null.
        this(pageType, pageSubType, false);
    }

    TrackingScreen(@NonNull final String pageType,
                   @NonNull final TrackingValue.PageSubType pageSubType,
                   @NonNull final String contentSection2) {
        // A String third argument picks this overload over the boolean one; it sets the section-1
        // flag true and leaves section 3 null.
        this(pageType, pageSubType, true, contentSection2, null);
    }

    TrackingScreen(@NonNull final String pageType,
                   @NonNull final TrackingValue.PageSubType pageSubType,
                   @NonNull final String contentSection2,
                   @NonNull final String contentSection3) {
        this(pageType, pageSubType, true, contentSection2, contentSection3);
    }

    TrackingScreen(@NonNull final String pageType,
                   @NonNull final TrackingValue.PageSubType pageSubType,
                   final boolean addContentSection1) {
        // The caller chooses the flag; sections 2 and 3 are left null.
        this(pageType, pageSubType, addContentSection1, null, null);
    }

    @ParcelConstructor
    TrackingScreen(@NonNull final String pageType,
                   @NonNull final TrackingValue.PageSubType pageSubType,
                   final boolean addContentSection1,
                   @Nullable final String contentSection2,
                   @Nullable final String contentSection3) {
        this.pageType = pageType;
        this.pageSubType = pageSubType;
        this.addContentSection1 = addContentSection1;
        this.contentSection2 = contentSection2;
        this.contentSection3 = contentSection3;
    }

    public boolean addContentSection1() {
        return addContentSection1;
    }

    public void addScreenNameParameters(@Nullable final Bundle bundle) {
        this.screenNameParam = bundle;
    }

    @NonNull
    public String buildItemListName() {
        // Joins with a hyphen; when getPageSubType returns null, Java string concatenation writes
        // the text null, so HOME_FEED would give hub-null.
        return pageType + "-" + getPageSubType();
    }

    @Nullable
    public String getContentSection2() {
        return contentSection2;
    }

    @Nullable
    public String getContentSection3() {
        return contentSection3;
    }

    @Nullable
    public String getPageSubType() {
        // Derived on each call by TrackingUtil from the fixed sub type and the current
        // screenNameParam, so the result can change after addScreenNameParameters.
        return TrackingUtil.getTrackingScreenPageSubType(pageSubType, screenNameParam);
    }

    @NonNull
    public String getPageType() {
        return pageType;
    }

    @Nullable
    public Bundle getScreenNameParameters() {
        return screenNameParam;
    }

    public void setContentSection3(@Nullable final String contentSection3) {
        // Changes the shared constant, so the new section 3 applies to every later use, including
        // getContentSection3 calls elsewhere.
        this.contentSection3 = contentSection3;
    }
}
