/*
 * Sends analytics tracking calls to Tealium. initialize configures the library with the account,
 * profile and "dev" target. trackScreenTitle and trackEventTitle pass "view" or "link" to
 * trackTitle, which cleans the given parts and joins them into one title for trackScreen.
 * trackScreen sends it as "screen_title" and may also write it to the Crashlytics log.
 */
package com.bradara.ucl.ui.helper;

import android.app.Application;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.tealium.library.Tealium;
import com.tealium.library.Tealium.Config;

import d.a.a.a.f;

/**
 * Helper class, to use tealium tracking in the app.
 */
public class TealiumHelper {

    private static final String ACCOUNT = "YOUR_TEALIUM_ACCOUNT";  // Tealium provided account

    private static final String LOG_TAG = TealiumHelper.class.getSimpleName();
    private static final String TARGET = "dev";

    public static void initialize(Application application) {
        Tealium.initialize(Config.create(application, ACCOUNT
                , "YOUR_TEALIUM_PROFILE", TARGET));
    }

    /**
     * Tracks screen title, with tealium.
     * @param screenTitles list of screen titles as string
     */
    public static void trackScreenTitle(String... screenTitles) {
        trackTitle("view", screenTitles);
    }

    /**
     * Tracks event title, with tealium.
     * @param titles list of titles as string
     */
    public static void trackEventTitle(String... titles) {
        trackTitle("link", titles);
    }

    /**
     * Skips null parts, strips the listed punctuation from each, drops parts left empty and joins
     * the rest with "::". For example, ("Team", "A.C. Milan") becomes "Team::AC Milan". If every
     * part ends up empty, nothing is tracked.
     */
    private static void trackTitle(String tealiumTrackExtra, String... titles) {
        if (titles != null && titles.length > 0) {
            String title = "";
            for (String part : titles) {
                if (part != null) {
                    part = part.replaceAll("[,\\.\"'@:/\\+\\*%=~!\\?<>\\(\\)\\[\\]{}#\\&\\|`\\^¨€’‘]", "");
                    if (!part.isEmpty()) {
                        if (title.isEmpty()) {
                            title += part;
                        } else {
                            title += "::" + part;
                        }
                    }
                }
            }
            trackScreen(title, tealiumTrackExtra);
        }
    }

    private static void trackScreen(String title, String tealiumTrackExtra) {
        // An empty title is never sent. Crashlytics.log is called as well only when f.k() returns
        // true.
        if (!TextUtils.isEmpty(title)) {
            Tealium.track(null, Tealium.map("screen_title", title), tealiumTrackExtra);
            if (f.k()) {
                Crashlytics.log(title);
            }
        }
    }
}
