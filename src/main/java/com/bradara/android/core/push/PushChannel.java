package com.bradara.android.core.push;

import androidx.annotation.StringRes;

import com.bradara.android.core.R;

import java.util.Arrays;
import java.util.List;

/**
 * A list of every backend push channel.
 */
public enum PushChannel {
    /**
     * Breaking news push channel.
     */
    BREAKING_NEWS("PREF_NOTIFICATION_BREAKING_NEWS_MAJOR_STORIES",
                  R.string.core_lib_settings_general_breaking_news),
    /**
     * Ticketing related push channel.
     */
    TICKETS("PREF_NOTIFICATION_TICKETS_SPONSOR",
            R.string.core_lib_settings_general_tickets),
    /**
     * Announcements push channel.
     */
    ANNOUNCEMENTS("PREF_NOTIFICATION_ANNOUNCEMENTS_ALERT",
                  R.string.core_lib_settings_general_announcements),

    /**
     * Games push channel.
     */
    GAMES("PREF_NOTIFICATION_GAMES",
          R.string.core_lib_settings_general_games),

    /**
     * Hospitality push channel.
     */
    HOSPITALITY("PREF_NOTIFICATION_HOSPITALITY",
                R.string.core_lib_settings_general_hospitality),

    /**
     * Goals and penalties push channel.
     */
    GOALS_AND_PENALTIES("PREF_NOTIFICATION_GOALS",
                        R.string.core_lib_settings_channel_goals_penalties,
                        R.string.tracking_action_goals),
    /**
     * Kickoff and full time push channel.
     */
    KICKOFF("PREF_NOTIFICATION_KICKOFF",
            R.string.core_lib_settings_channel_kick_off_fulltime,
            R.string.tracking_action_kickoff_fulltime),
    /**
     * Lineups push channel
     */
    LINEUPS("PREF_NOTIFICATION_LINEUPS",
            R.string.core_lib_settings_channel_lineups,
            R.string.tracking_action_lineups),
    /**
     * Red cards push channel
     */
    RED_CARDS("PREF_NOTIFICATION_REDCARDS",
              R.string.core_lib_settings_channel_red_cards,
              R.string.tracking_action_red_cards),

    /**
     * Substitutions push channel
     */
    SUBSTITUTIONS("PREF_NOTIFICATION_SUBSTITUTIONS",
                  R.string.core_lib_settings_channel_substitution,
                  R.string.tracking_action_substitutions),
    /**
     * Highlights push channel
     */
    HIGHLIGHTS("PREF_NOTIFICATION_HIGHLIGHTS",
               R.string.core_lib_settings_channel_highlights,
               R.string.tracking_action_highlights),
    /**
     * News push channel
     */
    NEWS("PREF_NOTIFICATION_NEWS",
    	R.string.core_lib_settings_channel_news,
    	R.string.tracking_action_news),
  	/**
    * Final festival push channel
    */
    FINAL_FESTIVAL_MADRID("PREF_FINAL_FESTIVAL_MADRID",
                R.string.core_lib_settings_channel_final_festival);



    /**
     * Stored preference key. It is independent of the constant name, so renaming a constant keeps
     * its key, while editing this string does not.
     */
    public final String preferencesKey;
    @StringRes
    public final int    titleRes;
    /**
     * -1 for channels built with the two-argument constructor.
     */
    @StringRes
    public final int    trackingRes;

    /**
     * Channels with no tracking name get -1, which is not a valid resource id, so check
     * getTrackingRes() before resolving it. Only FINAL_FESTIVAL_MADRID uses this constructor.
     */
    PushChannel(final String preferencesKey,
                @StringRes final int titleRes) {
        this(preferencesKey, titleRes, -1);
    }

    PushChannel(final String preferencesKey,
                @StringRes final int titleRes,
                @StringRes final int trackingRes) {
        this.preferencesKey = preferencesKey;
        this.titleRes = titleRes;
        this.trackingRes = trackingRes;
    }

    /**
     * Key of the {@link android.content.SharedPreferences} associated with this push channel.
     *
     * @return the preference key
     */
    public String getPreferencesKey() {
        return preferencesKey;
    }

    /**
     * Resource id of the push channel name
     *
     * @return the title string resource
     */
    @StringRes
    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Resource id of the push channel name used for tracking
     *
     * @return the tracking string resource, or -1 if there is none
     */
    @StringRes
    public int getTrackingRes() {
        return trackingRes;
    }

    /**
     * All general push channels that are available in the settings screen.
     *
     * @return a fixed-size list of general push channels
     */
    public static List<PushChannel> generalChannels() {
        // Arrays.asList gives a fixed-size list: set() works, but add() and remove() throw
        // UnsupportedOperationException. A new list is built on every call, so changes never reach
        // other callers.
        return Arrays.asList(BREAKING_NEWS,
                             TICKETS,
                             ANNOUNCEMENTS,
                             GAMES,
                             HOSPITALITY
        );
    }

    /**
     * All team and match related push channels.
     *
     * @return a fixed-size list of team and match related push channels
     */
    public static List<PushChannel> teamAndMatchRelatedChannels() {
        // Every channel here has a tracking resource. NEWS and FINAL_FESTIVAL_MADRID are in
        // neither this list nor generalChannels(). The same fixed-size rules apply as in
        // generalChannels().
        return Arrays.asList(GOALS_AND_PENALTIES,
                             KICKOFF,
                             LINEUPS,
                             RED_CARDS,
                             SUBSTITUTIONS,
                             HIGHLIGHTS
        );
    }

}
