/*
 * Stores app settings in the default SharedPreferences and keeps the Parse installation's push
 * channel list in step with them. Favourite and followed teams are saved as Gson JSON, one string
 * and one string set. The team setters record Tealium events for changes; they and setPushSettings
 * then call updatePushChannelList, which rebuilds the team channels from the stored teams and push
 * settings while keeping match channels. addOrRemoveMatchFromChannels changes single matches and
 * isMatchRegistered detects them, both through isChannelOfMatch. Other members hold poll votes
 * under per-poll keys, onboarding flags and a lazily generated UUID.
 */
package com.bradara.ucl.ui.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.parse.ParseInstallation;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.Language;
import com.bradara.ucl.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class Preferences {
    private static final String PREF_UUID = "PREF_UUID";

    private static final String PREF_FAVOURITE_TEAM = "PREF_FAVOURITE_TEAM";
    private static final String PREF_FOLLOWED_TEAMS = "PREF_FOLLOWED_TEAMS";

    /**
     * Prefixes joined with a poll, goal or match id to give one preference key per vote, e.g.
     * PREF_POTW_ + "42" → "PREF_POTW_42".
     */
    private static final String PREF_GOTW_PREFIX = "PREF_GOTW_";
    private static final String PREF_MATCH_PREFIX = "PREF_MATCH_";
    private static final String PREF_POTW_PREFIX = "PREF_POTW_";

    private static final String PREF_SHOW_GOTW_TIP = "PRED_SHOW_GOTW_TIP";
    private static final String PREF_SHOW_POTW_RULES = "PREF_SHOW_GOTW_TIP";

    private static final String PREF_FIRST_START = "PREF_FIRST_START";

    private static final String PREF_RELOAD_FEED = "PREF_RELOAD_FEED";

    public static final String CURRENT_SEASON = "current";
    /**
     * Appended to a push setting name to give the separate favourite-team value, so each category
     * has two stored booleans.
     */
    private static final String PREF_PUSH_SETTINGS_FAVOURITE_SUFFIX = "_FAV";

    public static final String COMPETITION_ID_UCL = "1";
    public static final String COMPETITION_ID_EURO = "14";

    private static final String PREF_SUPPRESS_MATCH_NOTIFICATIONS = "PREF_SUPPRESS_MATCH_NOTIFICATIONS";

    /**
     * Delay in milliseconds before the options menu is refreshed after a match channel change.
     */
    private static final int DELAY_MENU_REFRESH = 250;

    public static SharedPreferences getSharedPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // This build's competition id is "1"
    public static boolean isChampionsLeague() {
        return "1".equals(COMPETITION_ID_UCL);
    }

    public static boolean isEuropaLeague() {
        // Compares the EURO constant against "1", so it returns true only when COMPETITION_ID_EURO
        // holds "1".
        return "1".equals(COMPETITION_ID_EURO);
    }

    public static PreferencesTeam getFavouriteTeam(Context context) {
        PreferencesTeam result = null;

        // Returns null when nothing is stored, for example after setFavouriteTeam(context, null)
        // has removed the key.
        String json = getSharedPrefs(context).getString(PREF_FAVOURITE_TEAM, null);

        if (json != null) {
            result = new Gson().fromJson(json, PreferencesTeam.class);
        }

        return result;
    }

    public static void setFavouriteTeam(Context context, PreferencesTeam favouriteTeam) {
        PreferencesTeam previousFavouriteTeam = getFavouriteTeam(context);
        String json = null;

        if (favouriteTeam != null) {
            if (previousFavouriteTeam == null
                    || !favouriteTeam.getId().equals(previousFavouriteTeam.getId())) {
                TealiumHelper.trackEventTitle(context.getString(R.string.favourite_team_changed),
                        favouriteTeam.getName());
            }
            json = new Gson().toJson(favouriteTeam, PreferencesTeam.class);
            // A team that becomes the favourite is dropped from the followed set, so one team is
            // never in both lists.
            removeFollowedTeam(context, favouriteTeam.getId());
        } else if(previousFavouriteTeam != null) {
            TealiumHelper.trackEventTitle(context.getString(R.string.notification_favourite_team_deleted),
                    previousFavouriteTeam.getName());
        }

        // Passing a null value to putString removes the key, which clears the favourite.
        getSharedPrefs(context).edit().putString(PREF_FAVOURITE_TEAM, json).commit();
        updatePushChannelList(context);
    }

    public static String getFavouriteTeamID(Context context) {
        // With nothing stored, the result is the id of a freshly constructed PreferencesTeam, not
        // a stored one.
        PreferencesTeam team = new PreferencesTeam();
        String json = getSharedPrefs(context).getString(PREF_FAVOURITE_TEAM, null);

        if (json != null) {
            team = new Gson().fromJson(json, PreferencesTeam.class);
        }

        return (team != null) ? team.getId() : null;
    }

    public static List<PreferencesTeam> getFollowedTeams(Context context) {
        // Each set entry is one team's JSON. A missing key gives an empty list. Set order is
        // unspecified, so callers that match positions must read the list the same way.
        Set<String> jsonSet = getSharedPrefs(context).getStringSet(PREF_FOLLOWED_TEAMS, new HashSet<String>());
        List<PreferencesTeam> teamList = new ArrayList<PreferencesTeam>();
        PreferencesTeam team;

        for (String json : jsonSet) {
            team = new Gson().fromJson(json, PreferencesTeam.class);
            teamList.add(team);
        }

        return teamList;
    }

    public static List<String> getFollowedTeamsAsStringList(Context context) {
        List<String> teamIdList = new ArrayList<String>();
        // Reads the same stored set as getFollowedTeams, so both lists are built in the same
        // order; setFollowedTeams and updateFollowedTeam rely on this to match positions.
        Set<String> jsonSet = getSharedPrefs(context).getStringSet(PREF_FOLLOWED_TEAMS, new HashSet<String>());

        for (String json : jsonSet) {
            PreferencesTeam team = new Gson().fromJson(json, PreferencesTeam.class);
            teamIdList.add(team.getId());
        }

        return teamIdList;
    }


    /**
     * Returns followed ids sorted by numeric value and joined by commas, e.g. stored ids "12" and
     * "3" give "3,12". Returns null, not an empty string, when no team is followed.
     */
    public static String getFollowedTeamsAsString(Context context) {
        String followedTeamIDs = null;
        List<PreferencesTeam> teams = getFollowedTeams(context);

        if (teams != null && !teams.isEmpty()) {
            Collections.sort(teams, new Comparator<PreferencesTeam>() {
                @Override
                public int compare(PreferencesTeam team1, PreferencesTeam team2) {
                    // Ids must parse as integers or sorting throws NumberFormatException.
                    // Subtracting the values orders them numerically, so "3" sorts before "12".
                    return Integer.valueOf(team1.getId()) - Integer.valueOf(team2.getId());
                }
            });

            for (PreferencesTeam team : teams) {
                if (followedTeamIDs == null) {
                    followedTeamIDs = "";
                }
                followedTeamIDs += team.getId();
                // indexOf finds the team's position to decide whether a comma follows, so the last
                // id gets no trailing separator.
                if (teams.indexOf(team) + 1 < teams.size()) {
                    followedTeamIDs += ",";
                }
            }
        }

        return followedTeamIDs;
    }

    public static void setFollowedTeams(Context context, List<PreferencesTeam> followedTeams) {
        Set<String> jsonSet = null;
        String json = null;

        PreferencesTeam team;

        // An empty list is treated as null, so the key is removed instead of saving an empty set.
        if (followedTeams != null && followedTeams.isEmpty()) {
            followedTeams = null;
        }

        // These two lists are parallel copies of the old state. Every team that is still followed
        // is removed from both at the same position, so the teams left in updateTimeTeamList are
        // the ones being unfollowed.
        List<PreferencesTeam> updateTimeTeamList = getFollowedTeams(context);
        List<String> teamIdList = getFollowedTeamsAsStringList(context);

        if (followedTeams != null) {
            jsonSet = new HashSet<String>();

            for (Iterator<PreferencesTeam> iter = followedTeams.listIterator(); iter.hasNext();) {
                team = iter.next();
                json = new Gson().toJson(team, PreferencesTeam.class);
                jsonSet.add(json);

                // Example: stored {A, B}, new {B, C}. C records a follow event, B is removed from
                // both old lists, and A remains to record an unfollow event below.
                if (!teamIdList.contains(team.getId())) {
                    TealiumHelper.trackEventTitle(context.getString(R.string.follow_team),
                            team.getName());
                } else {
                    if (updateTimeTeamList != null) {
                        updateTimeTeamList.remove(teamIdList.indexOf(team.getId()));
                    }
                    teamIdList.remove(team.getId());
                }
            }
        }

        if (updateTimeTeamList != null) {
            for (PreferencesTeam teamToUnfollow : updateTimeTeamList) {
                TealiumHelper.trackEventTitle(context.getString(R.string.notification_followed_team_deleted),
                        teamToUnfollow.getName());
            }
        }

        // A null set removes the key. The channel rebuild must come after the commit, because
        // updatePushChannelList reads the followed teams back from preferences.
        getSharedPrefs(context).edit().putStringSet(PREF_FOLLOWED_TEAMS, jsonSet).commit();
        updatePushChannelList(context);
    }

    public static void addFollowedTeam(Context context, PreferencesTeam team) {
        if (team != null) {
            List<PreferencesTeam> teamList = getFollowedTeams(context);

            if (teamList == null) {
                teamList = new ArrayList<PreferencesTeam>();
            }

            // Whether a duplicate is detected depends on PreferencesTeam.equals, because contains
            // compares whole objects, not ids.
            if (!teamList.contains(team)) {
                teamList.add(team);
                setFollowedTeams(context, teamList);
            }
        }
    }

    public static void removeFollowedTeam(Context context, String id) {
        if (!TextUtils.isEmpty(id)) {
            List<PreferencesTeam> teamList = getFollowedTeams(context);
            int index = -1;

            if (teamList != null) {
                for (PreferencesTeam team : teamList) {
                    if (id.equals(team.getId())) {
                        // Only the first team with a matching id is removed; an id that is not
                        // followed leaves preferences and channels untouched.
                        index = teamList.indexOf(team); break;
                    }
                }
            }

            if (index > -1) {
                teamList.remove(index);
                setFollowedTeams(context, teamList);
            }
        }
    }

    public static void updateFollowedTeam(Context context, PreferencesTeam team) {
        if (team != null) {
            List<String> teamIDs = getFollowedTeamsAsStringList(context);
            int index = -1;

            if (teamIDs != null) {
                // The index into the id list is reused on the team list, which works because both
                // are read from the stored set in the same order.
                index = teamIDs.indexOf(team.getId());

                if (index >= 0 && index < teamIDs.size()) {
                    List<PreferencesTeam> teamList = getFollowedTeams(context);
                    teamList.set(index, team);
                    setFollowedTeams(context, teamList);
                }
            }
        }
    }

    public static void setFirstStart(Context context, boolean firstStart) {
        getSharedPrefs(context).edit().putBoolean(PREF_FIRST_START, firstStart).commit();
    }

    public static boolean isFirstStart(Context context) {
        // Defaults to true, so a fresh install counts as a first start until
        // setFirstStart(context, false) is saved.
        return getSharedPrefs(context).getBoolean(PREF_FIRST_START, true);
    }

    public static void setReloadFeed(Context context, boolean reloadFeed) {
        getSharedPrefs(context).edit().putBoolean(PREF_RELOAD_FEED, reloadFeed).commit();
    }

    public static boolean getReloadFeed(Context context) {
        return getSharedPrefs(context).getBoolean(PREF_RELOAD_FEED, false);
    }

    /**
     * Saves push settings in SharedPreferences.
     * @param context Context of the application.
     * @param value Value of the push setting.
     * @param setting Name of the push setting.
     * @param isFavourite Whether or not the push setting defers to the favourite team.
     */
    public static void setPushSettings(Context context, boolean value, String setting, boolean isFavourite) {
        // Favourite-team values are stored under the suffixed name, e.g. a goal setting becomes
        // goal + "_FAV". Every change rebuilds the push channels.
        String settingName = (isFavourite) ? setting + PREF_PUSH_SETTINGS_FAVOURITE_SUFFIX : setting;
        getSharedPrefs(context).edit().putBoolean(settingName, value).commit();
        updatePushChannelList(context);
    }

    /**
     * Loads push setting from SharedPreferences.
     * @param context Context of the application.
     * @param setting Name of the push setting.
     * @param isFavourite Whether or not the push setting defers to the favourite team.
     */
    public static boolean getPushSetting(Context context, String setting, boolean isFavourite) {
        setting = (isFavourite) ? setting + PREF_PUSH_SETTINGS_FAVOURITE_SUFFIX : setting;
        // Goal and kickoff settings default to true and all others to false. contains is used so
        // suffixed names still match, e.g. goal + "_FAV" still defaults to true.
        return (setting.contains(context.getString(R.string.push_setting_goal))
                || setting.contains(context.getString(R.string.push_setting_kickoff)))
                ? getSharedPrefs(context).getBoolean(setting, true)
                : getSharedPrefs(context).getBoolean(setting, false);
    }

    /**
     * Returns the boolean values of the push settings corresponding to the array list
     * @return List<Boolean> An array list of booleans for each push setting. Booleans are in order
     * of the values that are stored in resource references.
     */
    public static List<Boolean> getPushSettingsList(Context context, boolean isFavourite) {
        // The suffix is added here and getPushSetting is called with isFavourite false, so "_FAV"
        // is appended only once.
        String suffix = (isFavourite) ? PREF_PUSH_SETTINGS_FAVOURITE_SUFFIX : "";

        // Order is goal, kickoff, halftime, fulltime, redcard. updatePushChannelList reads this
        // list by each category's position in R.array.push_settings_categories, so that array must
        // use the same order and hold no more than five entries.
        return Arrays.asList(
                getPushSetting(context, context.getString(R.string.push_setting_goal) + suffix, false),
                getPushSetting(context, context.getString(R.string.push_setting_kickoff) + suffix, false),
                getPushSetting(context, context.getString(R.string.push_setting_halftime) + suffix, false),
                getPushSetting(context, context.getString(R.string.push_setting_fulltime) + suffix, false),
                getPushSetting(context, context.getString(R.string.push_setting_redcard) + suffix, false)
        );
    }

    public static String getVotedForGotwPoll(Context context, String pollId) {
        // Returns the stored answer id, or "" when this poll has no recorded vote.
        return getSharedPrefs(context).getString(PREF_GOTW_PREFIX + pollId, "");
    }

    public static void setGotwPollVoted(Context context, String pollId, String pollAnswerId) {
        if (TextUtils.isEmpty(pollId) || TextUtils.isEmpty(pollAnswerId)) {
            throw new IllegalArgumentException("pollId and goaldId may not be NULL or empty.");
        }

        getSharedPrefs(context).edit()
                .putString(PREF_GOTW_PREFIX + pollId, pollAnswerId)
                .commit();
    }

    public static boolean showGotwTip(Context context) {
        return getSharedPrefs(context).getBoolean(PREF_SHOW_GOTW_TIP, true);
    }

    public static boolean hasVotedForMvp(Context context, String goalId) {
        // A missing key reads as "", which means not voted. MVP votes share the PREF_MATCH_ prefix
        // with getVotedMvpId, so the goal and match ids passed in refer to the same key space.
        return !getSharedPrefs(context).getString(PREF_MATCH_PREFIX + goalId, "").equals("");
    }

    public static boolean hasVotedForPotw(Context context, String pollId) {
        return !getSharedPrefs(context).getString(PREF_POTW_PREFIX + pollId, "").equals("");
    }

    public static void addMvpVoteEntry(Context context, String goalId, String answerId) {
        if (TextUtils.isEmpty(goalId) || TextUtils.isEmpty(answerId)) {
            throw new IllegalArgumentException("matchId and playerId may not be NULL or empty.");
        }

        getSharedPrefs(context).edit()
                .putString(PREF_MATCH_PREFIX + goalId, answerId)
                .commit();
    }

    public static String getVotedMvpId(Context context, String matchId) {
        return getSharedPrefs(context).getString(PREF_MATCH_PREFIX + matchId, "");
    }

    public static String getVotedForPotwPollPlayerId(Context context, String pollId) {
        return getSharedPrefs(context).getString(PREF_POTW_PREFIX + pollId, "");
    }

    public static void setPotwPollVoted(Context context, String pollId, String answerId) {
        if (TextUtils.isEmpty(pollId) || TextUtils.isEmpty(answerId)) {
            throw new IllegalArgumentException("pollId and goaldId may not be NULL or empty.");
        }

        getSharedPrefs(context).edit()
                .putString(PREF_POTW_PREFIX + pollId, answerId)
                .commit();
    }

    /**
     * Creates a random UUID on the first call and saves it, so later calls return the same value
     * until app data is cleared.
     */
    public static String getUuid(Context context) {
        String uuid = Preferences.getSharedPrefs(context).getString(Preferences.PREF_UUID, "");

        if (uuid.equalsIgnoreCase("")) {
            uuid = UUID.randomUUID().toString();

            Preferences.getSharedPrefs(context).edit()
                    .putString(Preferences.PREF_UUID, uuid)
                    .commit();
        }

        return uuid;
    }

    public static void showGotwRulesCard(Context context, boolean show) {
        getSharedPrefs(context).edit().putBoolean(PREF_SHOW_GOTW_TIP, show).commit();
    }

    public static boolean shouldShowPotwRules(Context context) {
        return getSharedPrefs(context).getBoolean(PREF_SHOW_POTW_RULES, true);
    }

    public static void showPotwRulesCard(Context context, boolean show) {
        getSharedPrefs(context).edit().putBoolean(PREF_SHOW_POTW_RULES, show).commit();
    }

    public static boolean getSuppressMatchNotifications(Context context) {
        return getSharedPrefs(context).getBoolean(PREF_SUPPRESS_MATCH_NOTIFICATIONS, false);
    }

    public static void setSuppressMatchNotifications(Context context, boolean value) {
        getSharedPrefs(context).edit().putBoolean(PREF_SUPPRESS_MATCH_NOTIFICATIONS, value).commit();
    }

    public static boolean isPushChannelUpdateRequired(Context context) {
        List<String> registeredChannels = ParseInstallation.getCurrentInstallation()
                .getList(context.getString(R.string.push_channels));

        String languageTag = Language.byLocale(Locale.getDefault()).toString().toLowerCase();

        // An update is needed only when channels exist and the first one does not start with the
        // current language tag. Only that first channel is checked, and an empty list never needs
        // an update.
        if (registeredChannels != null && !registeredChannels.isEmpty() && !registeredChannels.get(0).startsWith(languageTag)) {
            return true;
        }

        return false;
    }

    /**
     * Updates list of channels that the user subscribes to.
     *
     * Builds list of push setting combinations like this:
     *  (language)(control_channel)(team_id)(push_setting)
     */
    public static void updatePushChannelList(Context context) {
        // Rebuilds the whole list from scratch. Match channels are carried over with a fresh
        // language prefix, team channels are regenerated from preferences, and every other stored
        // channel is dropped.
        List<String> registeredChannels = ParseInstallation.getCurrentInstallation()
                .getList(context.getString(R.string.push_channels));

        String languageTag = Language.byLocale(Locale.getDefault()).toString().toLowerCase();

        List<String> newChannels = new ArrayList<String>();

        if (registeredChannels != null) {
            for (String channel : registeredChannels) {
                if (channel.contains(context.getString(R.string.match_channel))) {
                    // The first two characters of each match channel are treated as the old
                    // language prefix and replaced with the current tag, so a language change
                    // moves match subscriptions too.
                    newChannels.add(languageTag.concat(channel.substring(2)));
                }
            }
        }

        /*
         * Saving channels for favourite team.
         */
        List<String> pushSettings = Arrays.asList(context.getResources().getStringArray(R.array.push_settings_categories));
        PreferencesTeam favouriteTeam = Preferences.getFavouriteTeam(context);
        List<Boolean> favouritePushSettingValues = Preferences.getPushSettingsList(context, true);

        if (favouriteTeam != null) {
            for (String pushSetting : pushSettings) {
                // The favourite team uses the "_FAV" settings, while each followed team below uses
                // the unsuffixed settings; both build channels with the followed-channel control
                // tag.
                if (favouritePushSettingValues.get(pushSettings.indexOf(pushSetting))) {
                    newChannels.add(buildTeamChannelName(languageTag,
                            context.getString(R.string.followed_channel),
                            favouriteTeam.getId(), pushSetting));
                }
            }
        }

        /*
         * Saving channels for followed team.
         */
        List<PreferencesTeam> followedTeams = Preferences.getFollowedTeams(context);
        List<Boolean> followedPushSettingValues = Preferences.getPushSettingsList(context, false);

        if (followedTeams != null) {
            for (PreferencesTeam team : followedTeams) {
                for (String pushSetting : pushSettings) {
                    if (followedPushSettingValues.get(pushSettings.indexOf(pushSetting))) {
                        newChannels.add(buildTeamChannelName(languageTag,
                                context.getString(R.string.followed_channel),
                                team.getId(), pushSetting));
                    }
                }
            }
        }

        // Overwrites the installation's channel list with the rebuilt one and queues it for
        // upload.
        saveChannels(context, newChannels);
    }

    /**
     * Returns false for a null context or when no channels are stored. The check matches channels
     * ending with the control tag plus the match id plus a push category.
     */
    public static boolean isMatchRegistered(Context context, String id) {
        boolean channelRegistered = false;

        if (context != null) {
            List<String> channels = ParseInstallation.getCurrentInstallation()
                    .getList(context.getString(R.string.push_channels));

            if (channels != null) {
                // The channel's language prefix is ignored here, because isChannelOfMatch only
                // checks the suffix of each channel.
                String matchChannel = buildMatchChannelName(context.getString(R.string.match_channel), id);
                String[] categories = context.getResources().getStringArray(R.array.push_settings_categories);

                for (String channel : channels) {
                    if (isChannelOfMatch(channel, matchChannel, categories)) {
                        channelRegistered = true;
                        break;
                    }
                }
            }
        }

        return channelRegistered;
    }

    public static void addOrRemoveMatchFromChannels(final Context context, boolean addChannel, String id) {
        List<String> channels = ParseInstallation.getCurrentInstallation()
                .getList(context.getString(R.string.push_channels));

        // Adding appends one channel per push category, built as language tag + match channel +
        // category. Removing drops every channel that ends with the match channel plus a category.
        String matchChangel = buildMatchChannelName(context.getString(R.string.match_channel), id);

        if (addChannel) {
            // Adding appends to whatever list is already stored, so existing team and match
            // channels are kept.
            channels = channels == null ? new ArrayList<String>() : channels;

            String languageTag = Language.byLocale(Locale.getDefault()).toString().toLowerCase();
            String[] categories = context.getResources().getStringArray(R.array.push_settings_categories);

            for (String category : categories) {
                channels.add(languageTag.concat(matchChangel).concat(category));
            }

            saveChannels(context, channels);
        } else if(channels != null && !channels.isEmpty()) {
            List<String> newChannels = new ArrayList<String>();
            String[] categories = context.getResources().getStringArray(R.array.push_settings_categories);

            for (String channel : channels) {
                if (!isChannelOfMatch(channel, matchChangel, categories)) {
                    newChannels.add(channel);
                }
            }

            saveChannels(context, newChannels);
        }

        // The options menu is refreshed after 250 ms, and only when the context is a MainActivity.
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    if (context instanceof MainActivity) {
                        ((MainActivity) context).invalidateOptionsMenu();
                    }
                }
            }
        }, DELAY_MENU_REFRESH);
    }

    private static void saveChannels(Context context, List<String> channels) {
        // saveEventually stores the change locally and uploads it when Parse can reach its server,
        // so the server may briefly lag behind the local list.
        ParseInstallation.getCurrentInstallation().put(context.getString(R.string.push_channels), channels);
        ParseInstallation.getCurrentInstallation().saveEventually();
    }

    /**
     * Builds string for specific team channel in following order:
     * {(language)(control_channel)(team_id)(push_setting)}
     *
     * @param languageTag Language tag that controls push language for channel.
     * @param controlTag Channel specific control tag.
     * @param teamId ID of the team to build channel for.
     * @param pushSettingKey Key of the corresponding push setting inside of strings.xml
     * @return String for the specific channel.
     */
    private static String buildTeamChannelName(String languageTag, String controlTag, String teamId, String pushSettingKey) {
        return languageTag + controlTag + teamId + pushSettingKey;
    }

    private static String buildMatchChannelName(String controlTag, String matchId) {
        return controlTag + matchId;
    }

    private static boolean isChannelOfMatch(String channel, String matchChannel, String[] categories) {
        for (String category : categories) {
            // A channel belongs to the match when it ends with control tag + match id + any
            // category, whatever language prefix comes before it.
            if (channel.endsWith(matchChannel + category)) {
                return true;
            }
        }
        return false;
    }
}
