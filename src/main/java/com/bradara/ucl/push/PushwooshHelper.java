package com.bradara.ucl.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pushwoosh.PushManager;
import com.pushwoosh.notification.VibrateType;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.helper.PreferencesTeam;

import timber.log.Timber;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper class that combines Pushwoosh's PushManager and handles push message selection.
 *
 */
public final class PushwooshHelper {

	// general channels:
	private static final String TAG_GENERAL_BREAKING_NEWS = "GENERAL";
	private static final String TAG_GENERAL_TICKETS_SPONSOR = "TICKETS_SPONSORS";
	private static final String TAG_GENERAL_ANNOUNCEMENTS_ALERTS = "ANNOUNCEMENTS_ALERTS";
	private static final String TAG_GENERAL_GAMES = "GAMES";

	// team channels:
	private static final String TAG_TEAM_GOALS_AND_PENALTIES = "TEAM-GOALS_AND_PENALTIES";
	private static final String TAG_TEAM_HIGHLIGHTS = "TEAM-HIGHLIGHTS";
	private static final String TAG_TEAM_KICKOFF_FULLTIME = "TEAM-KICKOFF_FULLTIME";
	private static final String TAG_TEAM_LINEUPS = "TEAM-LINEUPS";
	private static final String TAG_TEAM_RED_CARDS = "TEAM-RED_CARDS";
	private static final String TAG_TEAM_SUBSTITUTIONS = "TEAM-SUBSTITUTIONS";

	// match channels:
	private static final String TAG_MATCH_GOALS_AND_PENALTIES = "MATCH-GOALS_AND_PENALTIES";
	private static final String TAG_MATCH_HIGHLIGHTS = "MATCH-HIGHLIGHTS";
	private static final String TAG_MATCH_KICKOFF_FULLTIME = "MATCH-KICKOFF_FULLTIME";
	private static final String TAG_MATCH_LINEUPS = "MATCH-LINEUPS";
	private static final String TAG_MATCH_RED_CARDS = "MATCH-RED_CARDS";
	private static final String TAG_MATCH_SUBSTITUTIONS = "MATCH-SUBSTITUTIONS";

	/**
	 * Initializes push handling with the Pushwoosh PushManager.
	 * This must be called before any other calls using this helper class.
	 *
	 * @param ctx the application context
	 */
	public static void initialize(Context ctx) {
		PushManager pushManager = PushManager.getInstance(ctx);
		PushManager.setMultiNotificationMode(ctx);
		PushManager.setVibrateNotificationType(ctx, VibrateType.ALWAYS);

		// A startup failure is only logged, so registration for pushes is still attempted below.
		try {
			pushManager.onStartup(ctx);
		}
		catch (Exception e) {
			Timber.e(e, "pushManager.onStartup() failed");
		}

		pushManager.registerForPushNotifications();
	}

	/**
	 * Compared the incoming bundle's from field with the Pushwoosh project id of our app.
	 * The match is an indication that the message comes from Pushwoosh.
	 *
	 * @param ctx    the application context
	 * @param bundle the bundle containing the push message
	 * @return true if Pushwoosh is the sender, false otherwise.
	 */
	static boolean isFromPushwoosh(Context ctx, Bundle bundle) {
		// A null context or bundle yields false. Only the resource value from its second character
		// on is compared with the sender, and a missing "from" never matches.
		return (ctx != null) && (bundle != null)
				&& TextUtils.equals(ctx.getString(R.string.pushwoosh_project_id).substring(1), bundle.getString("from"));
	}

	/**
	 * Extracts the custom data ("u" field) from an intent
	 *
	 * @param intent any intent from a pushwoosh notification
	 * @return the custom data as string or null if not available.
	 */
	public static String getCustomData(Intent intent) {
		// Returns null both for a null intent and when the extra is absent.
		return (intent != null) ? intent.getStringExtra("u") : null;
	}


	/**
	 * Updates the Pushwoosh tags representing general channels to current values based on android preferences.
	 *
	 * @param ctx the app context
	 */
	public static void updateGeneralChannels(Context ctx) {
		if (ctx == null) {
			return;
		}
		// Each general tag carries the stored preference value for its channel.
		Map<String, Object> tags = new HashMap<>();
		tags.put(TAG_GENERAL_BREAKING_NEWS, Preferences.getPushChannelSetting(ctx,
				ctx.getString(R.string.prefs_general_breaking_news_major_stories)));
		tags.put(TAG_GENERAL_TICKETS_SPONSOR, Preferences.getPushChannelSetting(ctx,
				ctx.getString(R.string.prefs_general_tickets_sponsor)));
		tags.put(TAG_GENERAL_ANNOUNCEMENTS_ALERTS, Preferences.getPushChannelSetting(ctx,
				ctx.getString(R.string.prefs_general_announcements_alert)));
		tags.put(TAG_GENERAL_GAMES, Preferences.getPushChannelSetting(ctx,
				ctx.getString(R.string.prefs_general_games)));
		PushManager.sendTags(ctx, tags, null);
	}

	private static Map<String, Boolean> getFavTeamPushSettings(Context ctx) {
		return getTeamPushSettings(ctx, true);
	}

	private static Map<String, Boolean> getFollowedTeamPushSettings(Context ctx) {
		return getTeamPushSettings(ctx, false);
	}

	private static Map<String, Boolean> getTeamPushSettings(Context ctx, boolean useFavouritePrefs) {
		// Unset team channels default to on for the favourite team and to off for followed teams.
		Boolean defaultValue = Boolean.valueOf(useFavouritePrefs);
		Map<String, Boolean> settings = new HashMap<>();
		settings.put(TAG_TEAM_GOALS_AND_PENALTIES, Preferences.getPushChannelSetting(ctx,
				ctx.getString(R.string.prefs_channel_goals), defaultValue));
		settings.put(TAG_TEAM_KICKOFF_FULLTIME, Preferences.getPushChannelSetting(ctx,
				ctx.getString(R.string.prefs_channel_kickoff), defaultValue));
		settings.put(TAG_TEAM_LINEUPS, Preferences.getPushChannelSetting(ctx,
				ctx.getString(R.string.prefs_channel_lineups), defaultValue));
		settings.put(TAG_TEAM_RED_CARDS, Preferences.getPushChannelSetting(ctx,
				ctx.getString(R.string.prefs_channel_redcards), defaultValue));
		settings.put(TAG_TEAM_SUBSTITUTIONS, Preferences.getPushChannelSetting(ctx,
				ctx.getString(R.string.prefs_channel_substitutions), defaultValue));
		settings.put(TAG_TEAM_HIGHLIGHTS, Preferences.getPushChannelSetting(ctx,
				ctx.getString(R.string.prefs_channel_highlights), defaultValue));
		return settings;
	}

	/**
	 * Updates the Pushwoosh tags representing team channels to current values based on android
	 * preferences and data
	 *
	 * @param ctx the app context
	 */
	public static void updateTeamChannels(Context ctx) {
		if (ctx == null) {
			return;
		}

		PreferencesTeam favTeam = Preferences.getFavouriteTeam(ctx);
		List<String> followedTeams = Preferences.getFollowedTeamsAsStringList(ctx);
		Map<String, Boolean> favTeamPrefs = getFavTeamPushSettings(ctx);
		Map<String, Boolean> followedTeamPrefs = getFollowedTeamPushSettings(ctx);

		// Every team tag is sent, so a channel that is off for all teams goes out as an empty set
		// rather than being left out.
		Map<String, Object> tags = new HashMap<>();
		tags.put(TAG_TEAM_GOALS_AND_PENALTIES, new HashSet<String>());
		tags.put(TAG_TEAM_KICKOFF_FULLTIME, new HashSet<String>());
		tags.put(TAG_TEAM_LINEUPS, new HashSet<String>());
		tags.put(TAG_TEAM_RED_CARDS, new HashSet<String>());
		tags.put(TAG_TEAM_SUBSTITUTIONS, new HashSet<String>());
		tags.put(TAG_TEAM_HIGHLIGHTS, new HashSet<String>());

		for (Map.Entry<String, Object> tag : tags.entrySet()) {
			Set<String> teamIds = (Set<String>) tag.getValue();
			// merge all teams from fav prefs/followed teams that must be registered to this tag
			if (favTeam != null && favTeamPrefs.get(tag.getKey())) {
				teamIds.add(favTeam.getId());
			}
			if (!followedTeams.isEmpty() && followedTeamPrefs.get(tag.getKey())) {
				// A team that is both favourite and followed appears once, since the values are
				// sets.
				teamIds.addAll(followedTeams);
			}
		}

		PushManager.sendTags(ctx, tags, null);
	}

	public static boolean isMatchRegistered(Context ctx, String id) {
		// A null context reports the match as not registered.
		return (ctx != null) && Preferences.getPushMatches(ctx).contains(id);
	}

	public static void registerMatch(Context ctx, String id) {
		Set<String> registeredMatches = Preferences.getPushMatches(ctx);
		// Registering an id twice is a no-op; tags are resent only when the stored set changes.
		if (!registeredMatches.contains(id)) {
			registeredMatches.add(id);
			Preferences.savePushMatches(ctx, registeredMatches);
			updateMatchChannels(ctx);
		}
	}

	public static void unregisterMatch(Context ctx, String id) {
		Set<String> registeredMatches = Preferences.getPushMatches(ctx);
		// Removing an unknown id is a no-op and sends no tags.
		if (registeredMatches.contains(id)) {
			registeredMatches.remove(id);
			Preferences.savePushMatches(ctx, registeredMatches);
			updateMatchChannels(ctx);
		}
	}

	public static void updateMatchChannels(Context ctx) {
		// Without a context nothing is sent.
		if (ctx == null) {
			return;
		}

		Set<String> registeredMatches = Preferences.getPushMatches(ctx);

		// All six match tags carry the same set of registered match ids.
		Map<String, Object> tags = new HashMap<>();
		tags.put(TAG_MATCH_GOALS_AND_PENALTIES, registeredMatches);
		tags.put(TAG_MATCH_KICKOFF_FULLTIME, registeredMatches);
		tags.put(TAG_MATCH_LINEUPS, registeredMatches);
		tags.put(TAG_MATCH_RED_CARDS, registeredMatches);
		tags.put(TAG_MATCH_SUBSTITUTIONS, registeredMatches);
		tags.put(TAG_MATCH_HIGHLIGHTS, registeredMatches);

		PushManager.sendTags(ctx, tags, null);
	}
}
