/*
 * Groups the string keys and event names for analytics into four annotation types: EventName,
 * EventProperty, ScreenProperty and UserProperty. Each is a @StringDef with source retention, so
 * it exists only for lint checks: a parameter annotated with one of them accepts just the listed
 * constants, and nothing of the annotation survives into the compiled app. The constants declared
 * inside are implicitly public static final and are reached as, for example,
 * TrackingKey.EventName.AUDIO.
 */
package com.bradara.android.core.helper.tracking;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tracking key constants
 */
public interface TrackingKey {

    /**
     * A constant added to EventName below must also be added to this list, otherwise lint flags it
     * wherever an EventName parameter receives it.
     */
    @StringDef({EventName.APP_SIDELOADED_ERROR,
            EventName.APP_SIDELOADED_GOOGLE_PLAY_ERROR,
            EventName.ONBOARDING_PICK_TEAMS_SCREEN_VIEW,
            EventName.APP_SIDELOADED_PLAY_STORE_BUTTON,
            EventName.AUDIO,
            EventName.VIDEO,
            EventName.VIEW_ITEM,
            EventName.ONBOARDING_FAV_TEAM_SELECTED,
            EventName.VIEW_SEARCH_RESULTS,
            EventName.PAGE_VIEW,
            EventName.SCREEN_VIEW,
            EventName.SELECT_CONTENT,
            EventName.GENERIC
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface EventName {
        String AUDIO = "audio_event";
        String VIDEO = "video_event";
        // Casing varies between values (camel case here, upper case for PAGE_VIEW, lower snake
        // case elsewhere); none is derived from its constant name, so renaming a constant leaves
        // its string unchanged.
        String GENERIC = "gaEvent";
        String PAGE_VIEW = "PAGEVIEW";
        String SCREEN_VIEW = "screenview";
        String SELECT_CONTENT = "select_content";
        String VIEW_ITEM = "view_item";
        String VIEW_SEARCH_RESULTS = "view_search_results";
        String APP_SIDELOADED_ERROR = "app_sideloaded_error";
        String APP_SIDELOADED_GOOGLE_PLAY_ERROR = "app_sideloaded_error_google_play";
        String APP_SIDELOADED_PLAY_STORE_BUTTON = "app_sideloaded_play_store_button";
        //Onboarding
        String ONBOARDING_PICK_TEAMS_SCREEN_VIEW = "onboarding_pick_teams_screen_view";
        String ONBOARDING_FAV_TEAM_SELECTED = "onboarding_fav_team_selected";
    }

    /**
     * The same rule as for EventName applies: any new EventProperty constant also needs an entry
     * in this list for lint to accept it.
     */
    @StringDef({
            EventProperty.SCREEN_NAME,
            EventProperty.VIDEO_ID,
            EventProperty.VIDEO_DURATION,
            EventProperty.VIDEO_TYPE,
            EventProperty.ACTION,
            EventProperty.LABEL,
            EventProperty.CATEGORY,
            EventProperty.EVENT_CATEGORY
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface EventProperty {
        String SCREEN_NAME = "screen_name";
        String VIDEO_ID = "video_id";
        String VIDEO_DURATION = "video_duration";
        String VIDEO_TYPE = "video_type";
        // These constant names drop the event_ prefix that their values carry, so ACTION maps to
        // event_action and LABEL to event_label, while EVENT_CATEGORY keeps the prefix and differs
        // from CATEGORY.
        String ACTION = "event_action";
        String LABEL = "event_label";
        String CATEGORY = "category";

        String EVENT_CATEGORY = "event_category";
    }

    /**
     * The trailing comma after the last entry is legal in a Java array initializer, so entries can
     * be appended without touching the previous line.
     */
    @StringDef({ScreenProperty.SEASON_YEAR,
            ScreenProperty.PAGE_TYPE,
            ScreenProperty.TEAM_ID,
            ScreenProperty.MATCH_ID,
            ScreenProperty.MATCH_STATUS,
            ScreenProperty.MATCH_NAME,
            ScreenProperty.COMPETITION_ACRONYM,
            ScreenProperty.GROUP_SHORT_NAME,
            ScreenProperty.COMPETITION_PHASE,
            ScreenProperty.TEAM_NAME,
            ScreenProperty.PAGE_NAME,
            ScreenProperty.PAGE_SUB_TYPE,
            ScreenProperty.COMPETITION,
            ScreenProperty.SCREEN_NAME,
            ScreenProperty.PLAYER_NAME,
            ScreenProperty.PLAYER_ID,
            ScreenProperty.CONTENT_SECTION_1,
            ScreenProperty.CONTENT_SECTION_2,
            ScreenProperty.CONTENT_SECTION_3,
            ScreenProperty.ARTICLE_ID,
            ScreenProperty.ARTICLE_CHILD_ID,
            ScreenProperty.ARTICLE_MASTER_ID,
            ScreenProperty.ARTICLE_SUBTYPE,
            ScreenProperty.DRAW_NAME,
            ScreenProperty.DRAW_ID,
            ScreenProperty.DRAW_STATUS,
            ScreenProperty.STATS_TYPE,
            ScreenProperty.BLUECONIC_SCREEN_NAME,
            ScreenProperty.PUBLICATION_DATE,
            ScreenProperty.PARTNERS,
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface ScreenProperty {
        String SEASON_YEAR = "season_year";
        String PAGE_NAME = "page_name";
        String PAGE_SUB_TYPE = "page_sub_type";
        String PAGE_TYPE = "page_type";
        String CONTENT_SECTION_1 = "content_section_1";
        String CONTENT_SECTION_2 = "content_section_2";
        String CONTENT_SECTION_3 = "content_section_3";
        String COMPETITION = "competition";
        String COMPETITION_PHASE = "competition_phase";
        String COMPETITION_ACRONYM = "competition_acronym";
        String GROUP_SHORT_NAME = "group_short_name";
        // Holds the same value as EventProperty.SCREEN_NAME; the two are equal as strings but
        // belong to different @StringDef sets, so lint accepts each only where its own annotation
        // is expected.
        String SCREEN_NAME = "screen_name";

        String PLAYER_NAME = "player_name";
        String PLAYER_ID = "player_id";
        String DRAW_NAME = "draw_name";
        String DRAW_ID = "draw_id";
        String DRAW_STATUS = "draw_status";
        String TEAM_NAME = "team_name";
        String TEAM_ID = "team_id";
        String MATCH_NAME = "match_name";
        String MATCH_ID = "match_id";
        String MATCH_STATUS = "match_status";
        String ARTICLE_SUBTYPE = "article_subtype";
        String ARTICLE_MASTER_ID = "article_master_id";
        String ARTICLE_CHILD_ID = "article_child_id";
        String ARTICLE_ID = "article_id";
        String STATS_TYPE = "stats_type";
        String PUBLICATION_DATE = "publication_date";
        String PARTNERS = "partners";

        // Unlike the other screen keys this value is camel case, so it does not collide with the
        // screen_name value of SCREEN_NAME.
        String BLUECONIC_SCREEN_NAME = "screenName";
    }


    /**
     * User-level keys; as with the other groups, lint checks only membership in this list, not
     * whether a value suits the key.
     */
    @StringDef({
            UserProperty.LANGUAGE,
            UserProperty.USER_ID,
            UserProperty.APP_NOTIFICATION,
            UserProperty.ENVIRONMENT,
            UserProperty.FOLLOWED_TEAMS,
            UserProperty.LOCATION_OPT_IN,
            UserProperty.LAST_VISIT_TIMESTAMP,
            UserProperty.LOGIN_STATUS,
            UserProperty.LOGIN_STATUS_TIMESTAMP,
            UserProperty.FAVOURITE_TEAM
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface UserProperty {
        String LANGUAGE = "language";
        String USER_ID = "user_id";
        String APP_NOTIFICATION = "app_notification";
        String ENVIRONMENT = "environment";
        String LOGIN_STATUS = "login_status";
        String LOGIN_STATUS_TIMESTAMP = "login_status_timestamp";
        String LAST_VISIT_TIMESTAMP = "last_visit_timestamp";
        String LOCATION_OPT_IN = "user_location_optin";
        // Values here differ from the constant names: FAVOURITE_TEAM is user_club and
        // FOLLOWED_TEAMS is followed_club, so a search for team among the values misses these two.
        String FAVOURITE_TEAM = "user_club";
        String FOLLOWED_TEAMS = "followed_club";
    }

}
