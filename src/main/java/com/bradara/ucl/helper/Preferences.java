/*
 * Stores and reads the app's user state in the default SharedPreferences. That state covers the
 * app settings, the favourite and followed teams as Gson JSON, per-type poll votes with their
 * tokens and unsynced ids, push channel switches, subscribed matches, selfie and newsletter data,
 * and build version codes recorded for one-time updates. Every method is static and goes through
 * getSharedPrefs, so all state lives in one preferences file, and writes use apply, so values
 * change in memory at once and reach disk later. Team changes fan out: follow changes are reported
 * to TealiumHelper and FollowAnalyticsHelper before they are written, and setFavouriteTeam also
 * drops the team from the followed set, resets favourite push channels to their defaults and asks
 * PushwooshHelper to refresh team channels.
 */
package com.bradara.ucl.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bradara.feature.core.utils.deviceinfo.PackageInfoHelper;
import com.bradara.ucl.R;
import com.bradara.ucl.push.PushwooshHelper;
import com.bradara.ucl.rest.model.Settings;
import com.bradara.ucl.ui.helper.VoteType;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Provides access the application's preferences.
 */
public class Preferences {

    // Keys
    private static final String PREF_SETTINGS = "PREF_SETTINGS";
    /**
     * Holds the build version code saved by saveSettingsVersion; it reads as 0 while none was
     * saved.
     */
    private static final String PREF_SETTINGS_VERSION = "PREF_SETTINGS_VERSION";
    private static final String PREF_FIRST_START = "PREF_FIRST_START";
    private static final String PREF_PARSE_CLEARED = "PREF_PARSE_CLEARED";
    private static final String PREF_RELOAD_FEED = "PREF_RELOAD_FEED";

    //splits voted token and ids
    private static final String PREF_VOTE_TOKEN_INFIX = "PREF_TOKEN_";
    /**
     * Vote keys are built as type prefix + id for the chosen nominee, prefix +
     * PREF_VOTE_TOKEN_INFIX + id for its token, and prefix + this infix for the set of unsynced
     * ids; getVotes skips keys with either infix, so only nominee entries count as votes.
     */
    private static final String PREF_VOTE_UNSYNCED_INFIX = "PREF_UNSYNCED_";
    /**
     * For GOTW_VOTE and shared id 42 this gives the keys PREF_GOTW_42 and PREF_GOTW_PREF_TOKEN_42.
     */
    private static final String PREF_VOTE_GOTW_PREFIX = "PREF_GOTW_";
    private static final String PREF_VOTE_POTW_PREFIX = "PREF_POTW_";
    private static final String PREF_VOTE_MATCH_PREFIX = "PREF_MATCH_";
    private static final String PREF_JERSEY_TRACKING_STRING = "PREF_JERSEY_TRACKING_STRING";

    /**
     * Holds one team serialized as JSON, while PREF_FOLLOWED_TEAMS holds a string set with one
     * JSON team per entry.
     */
    private static final String PREF_FAVOURITE_TEAM = "PREF_FAVOURITE_TEAM";
    private static final String PREF_FOLLOWED_TEAMS = "PREF_FOLLOWED_TEAMS";

    private static final String PREF_SUBSCRIBED_NEWSLETTER = "PREF_SUBSCRIBED_NEWSLETTER";

    private static final String PREF_SELFIE_NAME = "PREF_SELFIE_NAME";
    private static final String PREF_SELFIE_FIELD_POSITION = "PREF_SELFIE_FIELD_POSITION";
    /**
     * Public, unlike most keys here, so code outside this class can refer to this key, such as in
     * a listener passed to registerPreferencesChangeListener.
     */
    public static final String PREF_SELFIE_PARTICIPANT_IS_PLAYING_FOR_PRIZES = "PREF_SELFIE_PARTICIPANT_IS_PLAYING_FOR_PRIZES";
    private static final String PREF_SELFIE_RESULT_IMAGE_URI = "PREF_SELFIE_RESULT_IMAGE_URI";

    private static final String PREF_LAST_UPDATE_SAVED_TEAMS = "PREF_LAST_UPDATE_SAVED_TEAMS";
    private static final String PREF_LAST_UPDATE_PUSH_CHANNEL = "PREF_LAST_UPDATE_PUSH_CHANNEL";

    /**
     * Appended to a channel id so the favourite-team variant of the same push switch is stored
     * under its own key: a channel id X becomes X_FAV.
     */
    private static final String PREF_PUSH_SETTINGS_FAVOURITE_SUFFIX = "_FAV";

    /**
     * The key strings of this and PREF_SHOW_GOTW_TIP differ, so the GOTW and POTW rule flags are
     * stored and read independently.
     */
    private static final String PREF_SHOW_POTW_RULES = "PREF_SHOW_GOTW_TIP";

    private static final String PREF_SHOW_GOTW_TIP = "PRED_SHOW_GOTW_TIP";

    /**
     * Returns the default SharedPreferences object of the app.
     *
     * @return The default SharePreferences object.
     */
    private static SharedPreferences getSharedPrefs(Context context) {
        // Each call asks PreferenceManager for the default preferences of the app, so every
        // accessor below reads and writes the same file whichever Context is passed.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Reads the stored settings JSON and falls back to the bundled raw settings_default file when
     * nothing or an empty string is stored, so a first run still yields the default settings; a
     * null context returns null.
     */
    public static Settings getSettings(Context context) {
        Settings result = null;
        if (context != null) {
            String settingsJsonString = getSharedPrefs(context).getString(PREF_SETTINGS, null);
            if (TextUtils.isEmpty(settingsJsonString)) {
                //no saved settings: take default
                settingsJsonString = FileHelper.getStringFromFile(context, R.raw.settings_default);
            }
            Gson gson = new Gson();
            result = gson.fromJson(settingsJsonString, Settings.class);
        }
        return result;
    }

    /**
     * A null argument writes null, which SharedPreferences treats as removing the key, so the next
     * getSettings falls back to the bundled defaults.
     */
    public static void saveSettings(Context context, Settings newSettings) {
        if (context != null) {
            String jsonObject = null;

            if (newSettings != null) {
                Gson gson = new Gson();
                jsonObject = gson.toJson(newSettings, Settings.class);
            }

            getSharedPrefs(context).edit().putString(PREF_SETTINGS, jsonObject).apply();
        }
    }

    /**
     * Returns null when no favourite is stored or the context is null; otherwise a new object is
     * parsed from the stored JSON on each call, so edits to it are not kept until passed to
     * setFavouriteTeam.
     */
    public static PreferencesTeam getFavouriteTeam(Context context) {
        PreferencesTeam team = null;

        if (context != null) {
            String jsonTeam = getSharedPrefs(context).getString(PREF_FAVOURITE_TEAM, null);
            if (jsonTeam != null) {
                team = new Gson().fromJson(jsonTeam, PreferencesTeam.class);
            }
        }
        return team;
    }

    public static void setFavouriteTeam(Context context, PreferencesTeam team) {
        if (context != null) {
            String jsonTeam = null;
            // Read before writing so the old favourite can be compared with the new one and
            // tracked.
            PreferencesTeam currentTeam = getFavouriteTeam(context);
            if (team != null) {
                // Tracking fires only when the id changes, so saving the same team again, for
                // example with an updated name, sends no event.
                if (currentTeam == null || !team.getId().equals(currentTeam.getId())) { //compare by id
                    com.bradara.android.core.helper.TealiumHelper.trackEventTitle(context, context.getString(R.string.tracking_action_select_favourite), team.getNameForTracking());
                    FollowAnalyticsHelper.setFavTeam(context, team.getNameForTracking());
                }
                // The new favourite is removed from the followed teams so the same id is not
                // stored in both places; removeFollowedTeam rewrites the followed set and runs its
                // own tracking and channel update.
                jsonTeam = new Gson().toJson(team, PreferencesTeam.class);
                removeFollowedTeam(context, team.getId());
            }else if (currentTeam != null){
                com.bradara.android.core.helper.TealiumHelper.trackEventTitle(context, context.getString(R.string.tracking_action_remove_favourite),
                        currentTeam.getNameForTracking());
                FollowAnalyticsHelper.unsetFavTeam(context);
            }

            // Null removes the key, after which getFavouriteTeam and getFavouriteTeamId return
            // null.
            getSharedPrefs(context).edit().putString(PREF_FAVOURITE_TEAM, jsonTeam).apply();
            // Runs after the write and restores every favourite-suffixed channel in
            // prefs_channel_List to its default, so a new or cleared favourite starts with default
            // push switches; the team channels are then refreshed once more.
            resetDefaultPushChannelSettings(context, true);
            PushwooshHelper.updateTeamChannels(context);
        }
    }

    /**
     * Same parse as getFavouriteTeam, reduced to the id; null when nothing is stored or the
     * context is null.
     */
    public static String getFavouriteTeamId(Context context) {
        String result = null;

        if (context != null) {
            String jsonTeam = getSharedPrefs(context).getString(PREF_FAVOURITE_TEAM, null);
            PreferencesTeam team = null;
            if (jsonTeam != null) {
                team = new Gson().fromJson(jsonTeam, PreferencesTeam.class);
            }
            if (team != null) {
                result = team.getId();
            }
        }
        return result;
    }
    /**
     * Parses each JSON entry of the stored set into a team, so the list order follows the set's
     * iteration order and not the order of saving; the list is empty when nothing is stored or the
     * context is null.
     */
    public static List<PreferencesTeam> getFollowedTeams(Context context) {
        List<PreferencesTeam> result = new ArrayList();
        if (context != null) {
            Set<String> jsonSet = getSharedPrefs(context).getStringSet(PREF_FOLLOWED_TEAMS, new HashSet<String>());
            for (String jsonString : jsonSet) {
                PreferencesTeam team = new Gson().fromJson(jsonString, PreferencesTeam.class);
                result.add(team);
            }
        }

        return result;
    }

    /**
     * Ids come in the same order as getFollowedTeams, which updateFollowedTeam relies on when it
     * applies an index from this list to a team list.
     */
    public static List<String> getFollowedTeamsAsStringList(Context context) {
        List<String> result = new ArrayList<>();
        if (context != null) {
            for (PreferencesTeam team : getFollowedTeams(context)) {
                result.add(team.getId());
            }
        }
        return result;
    }

    /**
     * Builds a comma-separated id string sorted by numeric value: stored ids 12, 3 and 7 give
     * "3,7,12". It returns null rather than an empty string when no team is followed.
     */
    public static String getFollowedTeamsAsString(Context context) {
        String result = null;
        if (context != null) {
            List<PreferencesTeam> teams = getFollowedTeams(context);
            //sort followed teams in numerical order
            if (!teams.isEmpty()) {
                Collections.sort(teams, new Comparator<PreferencesTeam>() {
                    @Override
                    public int compare(PreferencesTeam lhs, PreferencesTeam rhs) {
                        // Ids are parsed as integers, so a non-numeric id throws
                        // NumberFormatException here.
                        Integer lhsInt = Integer.valueOf(lhs.getId());
                        Integer rhsInt = Integer.valueOf(rhs.getId());
                        return lhsInt - rhsInt;
                    }
                });
                result = "";
                for (PreferencesTeam team : teams) {
                    result += team.getId();
                    // Adds a comma after every team except the last.
                    if (teams.indexOf(team)+ 1 < teams.size()) {
                        result += ",";
                    }
                }
            }
        }
        return result;
    }

    /**
     * Replaces the followed set and reports to tracking how it differs from the old set.
     */
    public static void setFollowedTeams(Context context, List<PreferencesTeam> followedTeams) {
        if (context != null) {
            Set<String> jsonSet = null;

            // An empty list is treated like null, so the key is removed instead of an empty set
            // being stored.
            if (followedTeams != null && followedTeams.isEmpty()) {
                followedTeams = null;
            }

            // Both lists start as all currently followed teams in the same order. Teams that stay
            // followed are taken out of both at the same position, so what remains afterwards is
            // exactly the teams that were unfollowed.
            List<PreferencesTeam> removedTeams = getFollowedTeams(context);
            List<String> removedTeamIds = getFollowedTeamsAsStringList(context);

            if (followedTeams != null) {
                jsonSet = new HashSet<>();

                for (PreferencesTeam team : followedTeams) {
                    jsonSet.add(new Gson().toJson(team, PreferencesTeam.class));

                    // Example: with old {A, B} and new {B, C}, C is tracked as newly followed, B
                    // is removed from both lists, and A is left to be tracked as removed below.
                    if (!removedTeamIds.contains(team.getId())) {
                        com.bradara.android.core.helper.TealiumHelper.trackEventTitle(context, context.getString(R.string.tracking_action_select_followed),
                                team.getNameForTracking());
                        FollowAnalyticsHelper.addFollowedTeam(context, team.getNameForTracking());
                    } else {
                        if (!removedTeams.isEmpty()) {
                            removedTeams.remove(removedTeamIds.indexOf(team.getId()));
                        }
                        removedTeamIds.remove(team.getId());
                    }
                }
            }

            for (PreferencesTeam team : removedTeams) {
                com.bradara.android.core.helper.TealiumHelper.trackEventTitle(context, context.getString(R.string.tracking_action_remove_followed),
                        team.getNameForTracking());
                FollowAnalyticsHelper.removeFollowedTeam(context, team.getNameForTracking(), team.getId());
            }
            // A null set removes the key; push channels are refreshed after the write so they see
            // the new teams.
            getSharedPrefs(context).edit().putStringSet(PREF_FOLLOWED_TEAMS, jsonSet).apply();
            PushwooshHelper.updateTeamChannels(context);
        }
    }

    /**
     * Adds the team unless an equal one is already followed; a duplicate or null team leaves
     * storage and tracking untouched.
     */
    public static void addFollowedTeam(Context context, PreferencesTeam followedTeam) {
        if (context != null && followedTeam != null) {
            List<PreferencesTeam> followedTeams = getFollowedTeams(context);
            //check if team not duplicated
            boolean notContains = true;
            for (PreferencesTeam team : followedTeams) {
                if (team.equals(followedTeam)) {
                    notContains = false;
                    break;
                }
            }
            if (notContains) {
                followedTeams.add(followedTeam);
                setFollowedTeams(context, followedTeams);
            }
        }
    }

    /**
     * Matches by id and rewrites the whole set through setFollowedTeams, which tracks the team as
     * removed; an unknown or empty id does nothing.
     */
    public static void removeFollowedTeam(Context context, String teamId) {
        if (context != null && !TextUtils.isEmpty(teamId)) {
            List<PreferencesTeam> followedTeams = getFollowedTeams(context);
            PreferencesTeam toRemove = null;
            for (PreferencesTeam team: followedTeams) {
                if (teamId.equals(team.getId())) {
                    toRemove = team;
                    break;
                }
            }
            if (toRemove != null) {
                followedTeams.remove( followedTeams.indexOf( toRemove ) );
                setFollowedTeams(context, followedTeams);
            }
        }
    }

    /**
     * Replaces the followed team that has the same id, keeping its position.
     */
    public static void updateFollowedTeam(Context context, PreferencesTeam followedTeam) {
        if (followedTeam != null) {
            List<String> nameTeamList = getFollowedTeamsAsStringList(context);
            // The index comes from the id list and is applied to a freshly read team list; both
            // are built from the stored set by getFollowedTeams, so they line up when the set
            // iterates in the same order both times. A team not yet followed, or a null context,
            // yields index -1, so nothing is written.
            int index = nameTeamList.indexOf(followedTeam.getId());
            if (index >= 0 && index < nameTeamList.size()) {
                List<PreferencesTeam> followedTeams = getFollowedTeams(context);
                followedTeams.set(index, followedTeam);
                setFollowedTeams(context, followedTeams);
            }
        }
    }

    /**
     * Unlike most accessors, this one and the flag and version accessors below do not check the
     * context for null.
     */
    public static void setFirstStart(Context context, boolean value) {
        getSharedPrefs(context).edit().putBoolean(PREF_FIRST_START, value).apply();
    }

    public static boolean isFirstStart(Context context) {
        // Defaults to true, so a fresh install counts as a first start until setFirstStart(false)
        // is called.
        return getSharedPrefs(context).getBoolean(PREF_FIRST_START, true);
    }

    public static void setReloadFeed(Context context, boolean value) {
        getSharedPrefs(context).edit().putBoolean(PREF_RELOAD_FEED, value).apply();
    }

    public static boolean getReloadFeed(Context context) {
        return getSharedPrefs(context).getBoolean(PREF_RELOAD_FEED, false);
    }

    /**
     * Returns 0 until setVersionOfLastSavedTeamsUpdateToCurrent has stored the installed version
     * code.
     */
    public static int getVersionOfLastSavedTeamsUpdate(Context context) {
        return getSharedPrefs(context).getInt(PREF_LAST_UPDATE_SAVED_TEAMS, 0);
    }

    public static void setVersionOfLastSavedTeamsUpdateToCurrent(Context context) {
        saveBuildVersionToPrefs(context, PREF_LAST_UPDATE_SAVED_TEAMS);
    }

    public static int getVersionOfLastPushChannelUpdate(Context context) {
        return getSharedPrefs(context).getInt(PREF_LAST_UPDATE_PUSH_CHANNEL, 0);
    }

    public static void setVersionOfLastPushChannelUpdateToCurrent(Context context) {
        saveBuildVersionToPrefs(context, PREF_LAST_UPDATE_PUSH_CHANNEL);
    }

    /**
     * Follows the same pattern as the two pairs above: the getter defaults to 0 and the setter
     * stores the installed version code.
     */
    private static final String PREF_LAST_UPDATE_FOLLOW_ANALYTICS_ATTRIBUTES = "PREF_LAST_UPDATE_FOLLOW_ANALYTICS_ATTRIBUTES";
    public static int getVersionOfLastFollowAnalyticsAttributesUpdate(Context context) {
        return getSharedPrefs(context).getInt(PREF_LAST_UPDATE_FOLLOW_ANALYTICS_ATTRIBUTES, 0);
    }

    public static void setVersionOfLastFollowAnalyticsAttributesUpdateToCurrent(Context context) {
        saveBuildVersionToPrefs(context, PREF_LAST_UPDATE_FOLLOW_ANALYTICS_ATTRIBUTES);
    }

    /**
     * A null context returns 0, the same value as a version that was never saved.
     */
    public static int getSettingsVersion(Context context) {
        int result = 0;

        if (context != null) {
            result = getSharedPrefs(context).getInt(PREF_SETTINGS_VERSION, 0);
        }

        return result;
    }

    public static void saveSettingsVersion(Context context) {
        if (context != null) {
            saveBuildVersionToPrefs(context, PREF_SETTINGS_VERSION);
        }
    }

    /**
     * Saves the current build version number to the prefs with the given key.
     *
     * @param key the key to use
     */
    private static void saveBuildVersionToPrefs(Context context, String key) {
        // The installed version code, so after any save the getters return it instead of their
        // default of 0.
        getSharedPrefs(context).edit().putInt(key, (int) PackageInfoHelper.getVersionCode(context)).apply();
    }

    /**
     * Maps each vote type to its key prefix; any other type gets an empty prefix, for which
     * getVotes would accept every stored key that contains neither infix.
     */
    private static String getVoteTypePrefix(VoteType voteType) {
        String prefix;
        switch (voteType) {
            case GOTW_VOTE:
                prefix = PREF_VOTE_GOTW_PREFIX;
                break;
            case POTW_VOTE:
                prefix = PREF_VOTE_POTW_PREFIX;
                break;
            case POTM_VOTE:
                prefix = PREF_VOTE_MATCH_PREFIX;
                break;
            default:
                prefix = "";
                break;
        }
        return prefix;
    }

    /**
     * Returns the shared ids voted for under this type. Key PREF_GOTW_42 yields "42", while
     * PREF_GOTW_PREF_TOKEN_42 and PREF_GOTW_PREF_UNSYNCED_ are skipped by the infix checks.
     */
    public static List<String> getVotes(Context context, VoteType voteType) {
        List<String> votes = new ArrayList<>();
        if (context != null) {
            String votePrefix = getVoteTypePrefix(voteType);
            // getAll reads every key in the file, so the cost grows with all stored preferences,
            // not only with votes.
            Set<String> allKeys = getSharedPrefs(context).getAll().keySet();
            for (String key : allKeys) {
                if (key.startsWith(votePrefix) && !key.contains(PREF_VOTE_TOKEN_INFIX)
                        && !key.contains(PREF_VOTE_UNSYNCED_INFIX)) {
                    votes.add(key.replace(votePrefix, ""));
                }
            }
        }
        return votes;
    }

    /**
     * Deletes the nominee entry and token of every vote of the type, plus its unsynced set, in one
     * editor. When no vote is stored, nothing is removed, including the unsynced set.
     */
    public static void removeAllVotes(Context context, VoteType voteType) {
        if (context != null) {
            String votePrefix = getVoteTypePrefix(voteType);
            SharedPreferences prefs = getSharedPrefs(context);
            List<String> allVotes = getVotes(context, voteType);
            if (!allVotes.isEmpty()) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.remove(votePrefix+PREF_VOTE_UNSYNCED_INFIX);
                Timber.d("will clear all votes for %s", votePrefix);
                for (String toRemove: allVotes) {
                    Timber.d("clear vote %s", toRemove);
                    editor.remove(votePrefix + toRemove);
                    editor.remove(votePrefix + PREF_VOTE_TOKEN_INFIX + toRemove);
                }
                editor.apply();
            }
        }
    }

    /**
     * Adds the id to the type's unsynced set when synced is false and removes it when synced is
     * true; an empty id is ignored.
     */
    public static void setVoteSyncState(Context context, VoteType voteType, String sharedId, boolean synced) {
        if (context != null && !TextUtils.isEmpty(sharedId)) {
            String voteTypePrefix = getVoteTypePrefix(voteType);
            SharedPreferences prefs = getSharedPrefs(context);
            // copy, as the set returned by the prefs must not be modified
            Set<String> unsynced = new HashSet<>(prefs.getStringSet(voteTypePrefix + PREF_VOTE_UNSYNCED_INFIX, new HashSet<String>()));
            if (!synced) {
                unsynced.add(sharedId);
            } else {
                unsynced.remove(sharedId);
            }
            prefs.edit().putStringSet(voteTypePrefix + PREF_VOTE_UNSYNCED_INFIX, unsynced).apply();
        }
    }

    /**
     * Returns an empty set for a null context or when nothing was stored.
     */
    public static Set<String> getUnsyncedVoteIds(Context context, VoteType voteType) {
        Set<String> result = new HashSet<>();
        if (context != null) {
            String voteTypePrefix = getVoteTypePrefix(voteType);
            result = getSharedPrefs(context).getStringSet(voteTypePrefix + PREF_VOTE_UNSYNCED_INFIX, new HashSet<String>());
        }
        return result;
    }

    /**
     * Returns the token saved by setPollVoted for this id, or an empty string when none is stored
     * or the context is null.
     */
    public static String getVoteToken(Context context, VoteType type, String nominateId) {
        String result = "";
        if (context != null) {
            String voteTypePrefix = getVoteTypePrefix(type);
            SharedPreferences prefs = getSharedPrefs(context);
            result = prefs.getString(voteTypePrefix + PREF_VOTE_TOKEN_INFIX + nominateId, "");
        }
        return result;
    }

    /**
     * Stores the chosen nominee and the token under the id in one apply. It returns true only when
     * id, vote id and token are all non-empty; otherwise nothing is written.
     */
    public static boolean setPollVoted(Context context, VoteType type, String sharedId,
                                       String voteId, String token) {
        boolean success = false;
        if (context != null) {
            String voteTypePrefix = getVoteTypePrefix(type);
            if (!TextUtils.isEmpty(sharedId) && !TextUtils.isEmpty(voteId)
                    && !TextUtils.isEmpty(token)) {
                SharedPreferences prefs = getSharedPrefs(context);
                prefs.edit()
                        .putString(voteTypePrefix + sharedId, voteId)
                        .putString(voteTypePrefix + PREF_VOTE_TOKEN_INFIX + sharedId, token)
                        .apply();
                success = true;
            }
        }
        return success;
    }

    /**
     * Returns the nominee id saved by setPollVoted, or an empty string when the id is empty, none
     * is stored, or the context is null.
     */
    public static String getVotedNomineeId(Context context, VoteType type, String sharedId) {
        String votedNomineeId = "";
        if (context != null && !TextUtils.isEmpty(sharedId)) {
            String voteTypePrefix = getVoteTypePrefix(type);
            SharedPreferences prefs = getSharedPrefs(context);
            votedNomineeId = prefs.getString(voteTypePrefix + sharedId, "");
        }
        return votedNomineeId;
    }

    public static boolean shouldShowGotwRulesCard(Context context) {
        // A null context, like a flag that was never stored, means the card is shown.
        return context == null || getSharedPrefs(context).getBoolean(PREF_SHOW_GOTW_TIP, true);
    }

    public static void updateShouldShowGotwRulesCard(Context context, boolean show) {
        if (context != null) {
            getSharedPrefs(context).edit().putBoolean(PREF_SHOW_GOTW_TIP, show).apply();
        }
    }

    public static boolean shouldShowPotwRules(Context context) {
        // Same rule as the GOTW card: a null context or an unset flag gives true.
        return context == null || getSharedPrefs(context).getBoolean(PREF_SHOW_POTW_RULES, true);
    }

    public static void updateShouldShowPotwRulesCard(Context context, boolean show) {
        if (context != null) {
            getSharedPrefs(context).edit().putBoolean(PREF_SHOW_POTW_RULES, show).apply();
        }
    }

    private static final String PREF_SUPPRESS_MATCH_NOTIFICATIONS = "PREF_SUPPRESS_MATCH_NOTIFICATIONS";

    /**
     * Check if we suppress match notifications.
     *
     * @param context A valid {@link Context}.
     * @return true if match notifications are suppressed.
     */
    public static boolean getSuppressMatchNotifications(Context context) {
        return getSharedPrefs(context).getBoolean(PREF_SUPPRESS_MATCH_NOTIFICATIONS, false);
    }

    /**
     * Set the status to suppressed match notifications.
     *
     * @param context A valid {@link Context}.
     * @param value new value for suppress notification field
     */
    public static void setSuppressMatchNotifications(Context context, boolean value) {
        getSharedPrefs(context).edit().
                putBoolean(PREF_SUPPRESS_MATCH_NOTIFICATIONS, value).
                apply();
    }

    /**
     * Stores the switch under the channel id, or under id + PREF_PUSH_SETTINGS_FAVOURITE_SUFFIX
     * for the favourite team, then refreshes team channels. Each call triggers its own refresh, so
     * a loop over channels refreshes once per channel.
     */
    public static void savePushSetting(Context context, boolean enabled, String id, boolean favourite) {
        String key = id;
        if (favourite) {
            key += PREF_PUSH_SETTINGS_FAVOURITE_SUFFIX;
        }
        getSharedPrefs(context).edit().putBoolean(key, enabled).apply();
        PushwooshHelper.updateTeamChannels(context);
    }

    /**
     * Looks up the non-favourite key, since a null favourite flag adds no suffix.
     */
    public static boolean getPushChannelSetting(Context context, String subscribeId) {
        return getPushChannelSetting(context, subscribeId, null);
    }

    /**
     * Returns the subscribe/not subscribe setting of the given channel id.
     *
     * @param context A valid {@link Context}.
     * @param id The id to get the push setting for.
     * @param favourite True if the id belongs to the favourite team.
     * @return true if subscribed, false otherwise.
     */
    public static boolean getPushChannelSetting(Context context, String id, Boolean favourite) {
        String key = id;
        if (favourite != null && favourite) {
            key += PREF_PUSH_SETTINGS_FAVOURITE_SUFFIX;
        }
        // When the key was never saved, the default comes from getChannelDefaultSetting applied to
        // the suffixed key; because that check uses contains, X_FAV gets the same default as X.
        return getSharedPrefs(context).getBoolean(key, getChannelDefaultSetting(context, key));
    }

    /**
     * Returns whether the given channel should be enabled by default.
     *
     * @param context A valid {@link Context}.
     * @param channelId The channel ID to check for.
     * @return true if it should, false otherwise.
     */
    private static boolean getChannelDefaultSetting(Context context, String channelId) {
        // Uses substring matches, so a channel id is on by default if it contains any of these
        // seven resource strings anywhere, including when the favourite suffix is appended.
        return channelId.contains(context.getString(R.string.prefs_channel_goals))
                || channelId.contains(context.getString(R.string.prefs_channel_kickoff))
                || channelId.contains(context.getString(R.string.prefs_channel_highlights))
                || channelId.contains(context.getString(R.string.prefs_general_breaking_news_major_stories))
                || channelId.contains(context.getString(R.string.prefs_general_tickets_sponsor))
                || channelId.contains(context.getString(R.string.prefs_general_announcements_alert))
                || channelId.contains(context.getString(R.string.prefs_general_games));
    }

    /**
     * Resets all push channels to their default setting, for the favourite team if fav is set.
     */
    private static void resetDefaultPushChannelSettings(Context context, boolean fav) {
        // Writes every channel of prefs_channel_List through savePushSetting, with the suffix when
        // fav is true.
        List<String> channelList = Arrays.asList(context.getResources().getStringArray(R.array.prefs_channel_List));
        for (String channel : channelList) {
            boolean defaultSettings = getChannelDefaultSetting(context, channel);
            savePushSetting(context, defaultSettings, channel, fav);
        }
    }

    /**
     * General channels are stored under the bare id with no favourite suffix, and they refresh
     * general rather than team channels.
     */
    public static void saveGeneralChannelSetting(Context context, boolean enabled, String id) {
        if (context != null) {
            getSharedPrefs(context).edit().putBoolean(id, enabled).apply();
            PushwooshHelper.updateGeneralChannels(context);
        }
    }

    private static final String PREF_SUBSCRIBED_MATCHES = "PREF_SUBSCRIBED_MATCHES";

    /**
     * Returns a copy, so callers may modify the set without touching the stored one; it is empty
     * when nothing is stored or the context is null.
     */
    public static Set<String> getPushMatches(Context context) {
        Set<String> result = new HashSet<>();
        if (context != null) {
            result.addAll(getSharedPrefs(context).getStringSet(PREF_SUBSCRIBED_MATCHES, new HashSet<String>()));
        }
        return result;
    }

    /**
     * A null set is stored as an empty set instead of removing the key.
     */
    public static void savePushMatches(Context context, Set<String> subscribedMatches) {
        if (context != null) {
            if (subscribedMatches == null) {
                subscribedMatches = new HashSet<>();
            }
            getSharedPrefs(context).edit().putStringSet(PREF_SUBSCRIBED_MATCHES, subscribedMatches).apply();
        }
    }

    public static boolean isNewsletterSubscribed(Context context) {
        // False for a null context or when never saved.
        return context != null && getSharedPrefs(context).getBoolean(PREF_SUBSCRIBED_NEWSLETTER, false);
    }

    public static void saveNewsletterSubscription(Context context, boolean value) {
        if (context != null) {
            getSharedPrefs(context).edit().putBoolean(PREF_SUBSCRIBED_NEWSLETTER, value).apply();
        }
    }

    public static String getSelfieName(Context context) {
        // This getter and the other selfie and jersey string getters return null for a null
        // context or a value that was never saved.
        return context != null ? getSharedPrefs(context).getString(PREF_SELFIE_NAME, null) : null;
    }

    public static void saveSelfieName(Context context, String name) {
        if (context != null) {
            getSharedPrefs(context).edit().putString(PREF_SELFIE_NAME, name).apply();
        }
    }

    public static String getSelfieFieldPosition(Context context) {
        return context != null ? getSharedPrefs(context).getString(PREF_SELFIE_FIELD_POSITION, null) : null;
    }

    public static void saveSelfieFieldPosition(Context context, String fieldPosition) {
        if (context != null) {
            getSharedPrefs(context).edit().putString(PREF_SELFIE_FIELD_POSITION, fieldPosition).apply();
        }
    }

    public static boolean isSelfieParticipant(Context context) {
        return context != null
                && getSharedPrefs(context).getBoolean(PREF_SELFIE_PARTICIPANT_IS_PLAYING_FOR_PRIZES, false);
    }

    public static void updateSelfieParticipation(Context context, boolean isSelfieParticipant) {
        if (context != null) {
            getSharedPrefs(context).edit().putBoolean(PREF_SELFIE_PARTICIPANT_IS_PLAYING_FOR_PRIZES, isSelfieParticipant).apply();
        }
    }

    /**
     * Returns null for a null context or when nothing or an empty string is stored; otherwise the
     * stored string is parsed back into a Uri.
     */
    public static Uri getResultSelfieImageUri(Context context) {
        Uri result = null;
        if (context != null) {
            String string = getSharedPrefs(context).getString(PREF_SELFIE_RESULT_IMAGE_URI, null);
            if (!TextUtils.isEmpty(string)) {
                result = Uri.parse(string);
            }
        }
        return result;
    }

    public static void saveResultSelfieImageUri(Context context, Uri uri) {
        if (context != null) {
            // Stores uri.toString(), which getResultSelfieImageUri parses back with Uri.parse.
            getSharedPrefs(context).edit().putString(PREF_SELFIE_RESULT_IMAGE_URI, uri.toString()).apply();
        }
    }

    public static String getJerseyTrackingName(Context context) {
        return context != null ? getSharedPrefs(context).getString(PREF_JERSEY_TRACKING_STRING, null) : null;
    }

    public static void saveJerseyTrackingName(Context context, String name) {
        if (context != null) {
            getSharedPrefs(context).edit().putString(PREF_JERSEY_TRACKING_STRING, name).apply();
        }
    }

    /**
     * Registers on the same default preferences file, so the listener is told about changes to any
     * key this class writes.
     */
    public static void registerPreferencesChangeListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        if (context != null && listener != null) {
            getSharedPrefs(context).registerOnSharedPreferenceChangeListener(listener);
        }
    }

    /**
     * Takes effect only when given the same listener object that was passed to
     * registerPreferencesChangeListener.
     */
    public static void unregisterPreferencesChangeListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        if (context != null && listener != null) {
            getSharedPrefs(context).unregisterOnSharedPreferenceChangeListener(listener);
        }
    }
}
