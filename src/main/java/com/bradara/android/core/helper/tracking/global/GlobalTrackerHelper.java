/*
 * Static shortcuts that build DataTrackingEvent and ScreenTrackingEvent objects with fixed keys
 * and pass them to GlobalTracker.get(). User-state methods send USER_PROPERTY events with one
 * string value. The log methods assemble a Bundle of event_category, event_action and event_label
 * entries and send it as an APP_EVENT. trackScreen uses both paths, first setting the current
 * screen and then logging a screenview payload, and it records the last screen it tracked in a
 * static field shared by all callers.
 */
package com.bradara.android.core.helper.tracking.global;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.PreferencesTeam;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.tracking.TrackingNamingHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Helper class for using {@link GlobalTracker}.
 * Provides functions to easily get Tracking using {@link GlobalTracker} without having to create EventObjects.
 */
public class GlobalTrackerHelper {

    /**
     * Changed only by trackScreen after both events for a screen are sent, and left unchanged when
     * trackScreen is given a null activity.
     */
    @Nullable
    public static TrackingScreen previousTrackedScreen = null;

    public static void favouriteTeamChanged(@Nullable PreferencesTeam team) {
            // With no team, user_club is sent with a null value.
            String info = (team != null) ? team.getId() : null;
            GlobalTracker.get().trackEvent(DataTrackingEvent.create(EventType.USER_PROPERTY, "user_club", info));
    }

    public static void followedTeamsChanged(@Nullable List<PreferencesTeam> preferencesTeams) {
        String info = null;
        // A null or empty list sends followed_club as null; otherwise the team ids, in list order,
        // are joined into one string by RequestHelper.
        if (preferencesTeams != null && !preferencesTeams.isEmpty()) {
            ArrayList<String> followedIds = new ArrayList<>();
            for (PreferencesTeam t : preferencesTeams) {
                followedIds.add(t.getId());
            }
            info = RequestHelper.buildCommaSeparatedString(followedIds.iterator());
        }
        GlobalTracker.get().trackEvent(DataTrackingEvent.create(EventType.USER_PROPERTY, "followed_club", info));
    }

    @Nullable
    public static TrackingScreen getPreviousTrackedScreen() {
        return previousTrackedScreen;
    }

    public static void logAudioEvent(@NonNull String eventAction) {
        Bundle bundle = new Bundle();
        bundle.putString("event_category", "Audio");
        bundle.putString("event_action", eventAction);
        bundle.putString("event_label", "Commentary Live Stream");
        logEvent("audio_event", bundle);
    }

    public static void logClickEvent(@NonNull String eventAction, @NonNull String eventLabel, @Nullable String screenName) {
        // Delegates with no extra entries.
        logClickEvent(eventAction, eventLabel, screenName, null);
    }

    public static void logClickEvent(@NonNull String eventAction, @NonNull String eventLabel, @Nullable String screenName, @Nullable Map<String, String> additionalEventInformation) {
        Bundle bundle = new Bundle();
        bundle.putString("event_category", "Click");
        bundle.putString("event_action", eventAction);
        bundle.putString("event_label", eventLabel);

        // Extra entries go in after the standard three, so a map key such as event_label
        // overwrites the label passed in.
        if (additionalEventInformation != null && !additionalEventInformation.keySet().isEmpty()) {
            for (String key : additionalEventInformation.keySet()) {
                bundle.putString(key, additionalEventInformation.get(key));
            }
        }

        // Added last, so a non-empty screenName replaces any screen_name from the map, while a
        // null or empty one leaves the map's entry in place.
        if (screenName != null && !screenName.isEmpty()) {
            bundle.putString("screen_name", screenName);
        }
        // Click and swipe events share the gaEvent key and differ by event_category.
        logEvent("gaEvent", bundle);
    }

    /**
     * Sent as an APP_EVENT, so trackers receive the key and this Bundle but no string value.
     */
    public static void logEvent(@NonNull String eventKey, @Nullable Bundle eventPayloadBundle) {
        GlobalTracker.get().trackEvent(DataTrackingEvent.create(EventType.APP_EVENT, eventKey, eventPayloadBundle));
    }

    public static void logSideloadingError(@NonNull Context context, @NonNull String testEventKey) {
        String appPackageName = context.getPackageName();
        String installerPackageName = context.getPackageManager().getInstallerPackageName(appPackageName);
        Bundle eventPayloadBundle = new Bundle();
        // The installer name is stored exactly as the package manager returns it, including null.
        eventPayloadBundle.putString("installerPackageName", installerPackageName);
        logEvent(testEventKey, eventPayloadBundle);
    }

    public static void logSwipeEvent(@NonNull Context context, @NonNull TrackingScreen trackingScreen, @NonNull String swipe, @NonNull String swipeInformation) {
        Bundle bundle = new Bundle();
        bundle.putString("event_category", "swipe");
        bundle.putString("event_action", swipe);
        bundle.putString("event_label", swipeInformation);
        // The name is resolved the same way trackScreen resolves it, so swipes and screen views
        // for one TrackingScreen share a screen_name.
        bundle.putString("screen_name", TrackingNamingHelper.getPageNameForScreen(context, trackingScreen));
        logEvent("gaEvent", bundle);
    }

    public static void setCurrentScreen(@NonNull Activity screen, @NonNull String displayName) {
        // GlobalTracker does not pass this on to trackers if displayName is empty or the activity
        // has been collected.
        GlobalTracker.get().trackEvent(new ScreenTrackingEvent(screen, displayName));
    }

    public static void setEnvironment(@NonNull String environment) {
        GlobalTracker.get().trackEvent(DataTrackingEvent.create(
                EventType.USER_PROPERTY,
                "environment",
                environment));
    }

    public static void setUserLanguage(@NonNull String appLanguage) {
        GlobalTracker.get().trackEvent(DataTrackingEvent.create(EventType.USER_PROPERTY,
                "language", appLanguage));
    }

    /**
     * Tracks a user opened a screen.
     *
     * @param activeActivity to set mandatory parameters
     * @param trackingScreen to identify the screen
     */
    public static void trackScreen(@Nullable Activity activeActivity,
                                   @NonNull TrackingScreen trackingScreen,
                                   @Nullable Competition competition) {
        trackScreen(activeActivity, trackingScreen, competition, null);
    }

    /**
     * Tracks a user opened a screen.
     *
     * @param activeActivity to set mandatory parameters
     * @param trackingScreen to identify the screen
     * @param additionalEventParams additional values which wants to be tracked for that event
     */
    public static void trackScreen(@Nullable Activity activeActivity,
                                   @NonNull TrackingScreen trackingScreen,
                                   @Nullable Competition competition,
                                   @Nullable Bundle additionalEventParams) {

        // Without an activity nothing is tracked, because the screen name and competition strings
        // both need it for their resource lookups.
        if (activeActivity != null) {

            // A caller's Bundle is filled in place, so the keys added below are visible to the
            // caller afterwards and overwrite its own screen_name, page_name, page_type and
            // competition entries.
            if (additionalEventParams == null) {
                additionalEventParams = new Bundle();
            }
            String screenName = TrackingNamingHelper.getPageNameForScreen(activeActivity, trackingScreen);
            additionalEventParams.putString("screen_name", screenName);
            additionalEventParams.putString("page_name", screenName);
            additionalEventParams.putString("page_type", trackingScreen.getPageType());
            // page_sub_type is written only when the screen has one; otherwise any value supplied
            // by the caller stays.
            if(trackingScreen.getPageSubType() != null) {
                additionalEventParams.putString("page_sub_type", trackingScreen.getPageSubType());
            }
            // Content section keys depend on a competition, so with none no content_section entry
            // is added. content_section_1 is overwritten whenever the screen asks for it, but
            // sections 2 and 3 keep a caller's value and take the screen's value only when the key
            // is absent.
            if (competition != null) {
                additionalEventParams.putString("competition", activeActivity.getString(competition.getCompetitionAcronym()));

                if (trackingScreen.addContentSection1()) {
                    additionalEventParams.putString("content_section_1", activeActivity.getString(competition.getCompetitionTrackingScreenName()));
                }
                if (!additionalEventParams.containsKey("content_section_2") && !TextUtils.isEmpty(trackingScreen.getContentSection2())) {
                    additionalEventParams.putString("content_section_2", trackingScreen.getContentSection2());
                }
                if (!additionalEventParams.containsKey("content_section_3") && !TextUtils.isEmpty(trackingScreen.getContentSection3())) {
                    additionalEventParams.putString("content_section_3", trackingScreen.getContentSection3());
                }
            }

            // The screen change goes out before the screenview event, and previousTrackedScreen is
            // updated only afterwards, so during both dispatches getPreviousTrackedScreen still
            // returns the earlier screen.
            setCurrentScreen(activeActivity, screenName);
            logEvent("screenview", additionalEventParams);
            previousTrackedScreen = trackingScreen;

        }
    }

    public static void updateDeviceNotificationsEnabled(boolean areEnabled) {
        // Booleans go out as the strings true or false.
        GlobalTracker.get().trackEvent(DataTrackingEvent.create(EventType.USER_PROPERTY,
                "app_notification", Boolean.toString(areEnabled)));
    }

    public static void updateLastVisitTimestamp() {
        // Wall-clock epoch milliseconds, sent as a decimal string.
        long timestamp = System.currentTimeMillis();
        GlobalTracker.get().trackEvent(DataTrackingEvent.create(EventType.USER_PROPERTY,
                "last_visit_timestamp", String.valueOf(timestamp)));
    }

    public static void updateLocationOptIn(boolean isLocationOptedIn) {
        GlobalTracker.get().trackEvent(DataTrackingEvent.create(EventType.USER_PROPERTY,
                "user_location_optin", Boolean.toString(isLocationOptedIn)));
    }

    /**
     * Sends three separate user properties, each to every tracker; for example,
     * updateLoginStatus(false, null) sends login_status as false, user_id as null and a fresh
     * login_status_timestamp.
     */
    public static void updateLoginStatus(boolean loggedIn, @Nullable String userId) {
        // Login status
        GlobalTracker.get().trackEvent(DataTrackingEvent.create(EventType.USER_PROPERTY,
                "login_status", Boolean.toString(loggedIn)));

        // UserId
        GlobalTracker.get().trackEvent(DataTrackingEvent.create(EventType.USER_PROPERTY,
                "user_id", userId));

        // Login Status Timestamp
        long timestamp = System.currentTimeMillis();
        GlobalTracker.get().trackEvent(DataTrackingEvent.create(EventType.USER_PROPERTY,
                "login_status_timestamp", String.valueOf(timestamp)));
    }
}
