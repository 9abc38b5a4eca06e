/*
 * Sends screen-view and link events to Tealium, each keyed under "screen_title". Callers either
 * track prepared titles directly or first build a title with the build* methods and pass it on.
 * buildTrackingString strips a fixed set of punctuation from each part and joins the non-empty
 * parts with "::". The article, match and player builders use it with a label from string
 * resources placed first. Every tracked event ends in track, which drops empty titles. initialize
 * must run before any tracking call reaches Tealium.
 */
package com.bradara.ucl.helper;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.tealium.library.Tealium;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.barometer.model.Player;
import com.bradara.ucl.rest.helper.MatchWrapper;

import java.util.Map;

import d.a.a.a.DebugUtils;

/**
 * Helper class to handle tracking of different app screens.
 */
public class TealiumHelper {
    /**
     * Tag constants
     */
    private static final String ACCOUNT = "uefa";
    private static final String TARGET = "dev";
    private static final String SEPARATOR = "::";

    public static void initialize(Application application) {
        // Configures Tealium for the "uefa" account, the "android-championsleague" profile and the
        // TARGET environment.
        Tealium.initialize(
                Tealium.Config.create(
                        application,
                        ACCOUNT,
                        "android-championsleague",
                        TARGET));
    }

    /**
     * Tracks the given screen title
     *
     * @param title to track
     */
    public static void trackScreenTitle(String... title) {
        // A single title is tracked exactly as given, without punctuation filtering. Zero titles,
        // a null array or several titles go through buildTrackingString; if every part is null or
        // filtered away, the result is empty and nothing is tracked.
        if(title != null && title.length == 1) {
            track(title[0], "view");
        } else {
            track(buildTrackingString(title), "view");
        }
    }

    /**
     * Tracks the given event title
     *
     * @param title to track
     */
    public static void trackEventTitle(String... title) {
        if(title != null && title.length == 1) {
            track(title[0], "link");
        } else {
            track(buildTrackingString(title), "link");
        }
    }

    /**
     * Tracks the given selfie sticker event.
     *
     * @param title to track
     */
    public static void trackSelfieStickerEvent(Context context, String... title) {
        if(context != null) {
            // Puts the selfie-sticker label ahead of the filtered title parts. The label itself is
            // not filtered, and a null context tracks nothing.
            track(context.getString(R.string.tracking_screen_selfie_sticker) + SEPARATOR
                    + (buildTrackingString(title)), "link");
        }
    }


    public static void trackSharing(Context context, String shareFor) {
        String headInfo = context.getString(R.string.tracking_share) + SEPARATOR;

        // Adds the share label prefix only when it is missing, so a string that is already
        // prefixed does not get it twice.
        if (!shareFor.startsWith(headInfo)) {
            shareFor = headInfo + shareFor;
        }

        track(shareFor, "link");
    }

    public static void trackInAppNotificationTap(Context context, String notificationPage) {
        String headInfo = context.getString(R.string.tracking_in_app_notification_tap) + SEPARATOR;

        // Applies the same prefix-once rule as trackSharing, using the in-app-notification label.
        if (!notificationPage.startsWith(headInfo)) {
            notificationPage = headInfo + notificationPage;
        }

        track(notificationPage, "link");
    }

    public static String buildTrackingString(String... data) {
        String trackingString = "";

        if(data != null && data.length > 0) {
            for(int index = 0; index < data.length; index++) {
                if(data[index] != null) {
                    // Removes the listed punctuation marks, but keeps spaces and hyphens. For
                    // example, "Real Madrid: 2/1" becomes "Real Madrid 21".
                    String filteredData = data[index].replaceAll("[,\\.\"'@:/\\+\\*%=~!\\?<>\\(\\)\\[\\]{}#&\\|`\\^¨€’‘]", "");

                    // Parts that end up empty are skipped, so no empty segment or doubled "::"
                    // appears. ("Match", null, "!!", "A.B") gives "Match::AB".
                    if(!filteredData.isEmpty()) {
                        if(trackingString.isEmpty()) {
                            trackingString += filteredData;
                        } else {
                            trackingString += SEPARATOR + filteredData;
                        }
                    }
                }
            }
        }

        return trackingString;
    }

    public static String buildArticleTracking(Context context, String category, String articleTitle) {
        // Stays null when context is null, which track treats as empty.
        String trackingString = null;

        if(context != null) {
            trackingString = TealiumHelper.buildTrackingString(context.getString(R.string.tracking_screen_article), category, articleTitle);
        }

        return trackingString;
    }

    public static String buildArticleNewsletterTracking(Context context, String category,
                                                        String articleTitle, boolean success) {
        String trackingString = null;

        if(context != null) {
            String result = success ? context.getString(R.string.tracking_event_success) : context.getString(R.string.tracking_event_error);
            trackingString = TealiumHelper.buildTrackingString(context.getString(R.string.tracking_screen_article), category, articleTitle, context.getString(R.string.tracking_event_newsletter), result);
        }

        return trackingString;
    }

    public static String buildMatchTracking(Context context, MatchWrapper matchWrapper) {
        return buildMatchTracking(context, matchWrapper, null);
    }

    public static String buildMatchTracking(Context context, MatchWrapper matchWrapper, String subScreen) {
        String trackingString = null;

        if(context != null && matchWrapper != null) {
            if(matchWrapper.getHomeTeam() != null && matchWrapper.getAwayTeam() != null) {
                // Builds the teams segment from the lowercased international names joined by "-".
                // It is then followed by the match id and the optional sub-screen: "real
                // madrid-liverpool" with id "123" and no sub-screen gives "<match label>::real
                // madrid-liverpool::123".
                trackingString = TealiumHelper.buildTrackingString(context.getString(R.string.tracking_screen_match_detail),
                        matchWrapper.getHomeTeam().getInternationalName().toLowerCase() + "-" + matchWrapper.getAwayTeam().getInternationalName().toLowerCase(),
                        matchWrapper.getId(), subScreen);
            } else {
                // Without both teams, only the label, the match id and the sub-screen are used.
                trackingString = TealiumHelper.buildTrackingString(context.getString(R.string.tracking_screen_match_detail),
                        matchWrapper.getId(), subScreen);
            }
        }

        return trackingString;
    }

    public static String buildPlayerCompareTracking(Context context, Player player1,
            Player player2) {
        // The " - " joining the two player names survives filtering because spaces and hyphens are
        // not removed.
        return TealiumHelper.buildTrackingString(
                context.getString(R.string.tracking_tab_players_performance_zone),
                player1.getInternationalName() + " - " + player2.getInternationalName());
    }

    /**
     * Tracks the given information.
     *
     * @param title of the given information
     */
    private static void track(String title, String type) {
        // Null or empty titles are dropped here, so the empty results of the build methods never
        // reach Tealium.
        if(!TextUtils.isEmpty(title)) {
            // Tealium
            Map<String, String> data = Tealium.map("screen_title", title);
            Tealium.track(null, data, type);

            // In debug builds the tracked title is also written to the Crashlytics log.
            if(DebugUtils.isDebugMode()) {
                // Log "event" title
                Crashlytics.log(title);
            }
        }
    }
}
