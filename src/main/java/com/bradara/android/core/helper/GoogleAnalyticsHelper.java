package com.bradara.android.core.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.tracking.TrackingNamingHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.match.Match;

import io.fabric.sdk.android.Fabric;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

@SuppressWarnings("ALL")
public class GoogleAnalyticsHelper {

    /**
     * Null until initialize runs. Every sender checks it, so calls made earlier reach only Timber
     * and Crashlytics.
     */
    @Nullable
    private static FirebaseAnalytics ANALYTICS_INSTANCE;

    private GoogleAnalyticsHelper() {
        // No instance
    }

    /**
     * Initialize Google Analytics
     *
     * @param application the application
     */
    public static void initialize(@NonNull Application application) {
        // The instance must be set before the property setters below run; otherwise the initial
        // language, environment and team properties would only be logged, not sent.
        ANALYTICS_INSTANCE = FirebaseAnalytics.getInstance(application.getApplicationContext());
        //noinspection ConstantConditions
        setUserLanguage(LanguageHelper.getCurrentLanguageString().toUpperCase());
        setEnvironment("production");
        favouriteTeamChanged(Preferences.getFavouriteTeam(application.getApplicationContext()));
        followedTeamsChanged(Preferences.getFollowedTeams(application.getApplicationContext()));
    }

    /**
     * Set Google Analytics user property
     *
     * @param key   the key
     * @param value the value
     */
    private static void setUserProperty(@NonNull String key, @Nullable String value) {
        // The value may be null and is passed on unchanged to both Firebase and Crashlytics.
        Timber.v("FirebaseAnalytics.setUserProperty(" + key + ", " + value + ")");
        if (ANALYTICS_INSTANCE != null) {
            ANALYTICS_INSTANCE.setUserProperty(key, value);
        }

        // Crashlytics gets a mirror of the property only once Fabric is running. Analytics is not
        // required for that.
        if (Fabric.isInitialized()) {
            Crashlytics.setString(key, value);
        }
    }

    /**
     * Log Google Analytics event
     *
     * @param key   the key
     * @param value the value
     */
    public static void logEvent(@NonNull String key, @Nullable Bundle value) {
        // One string is used for both the Timber log and the Crashlytics breadcrumb, so the two
        // always match.
        String valueString = null;
        if (value != null) {
            valueString = "Event = key: " + key + ", value: " + value.toString();
        } else {
            valueString = "Event = key: " + key + ", value: null";
        }
        Timber.v("FirebaseAnalytics.logEvent(" + valueString + ")");
        if (ANALYTICS_INSTANCE != null) {
            ANALYTICS_INSTANCE.logEvent(key, value);
        }

        if (Fabric.isInitialized()) {
            Crashlytics.log(valueString);
        }
    }

    /**
     * Set screen name to Google Analytics
     *
     * @param activity the activity
     * @param key      the key
     */
    private static void setCurrentScreen(@NonNull Activity activity, @NonNull String key) {
        final String valueString = "Screen = screenName: " + key;
        Timber.v("FirebaseAnalytics.setCurrentScreen(" + valueString + ")");
        if (ANALYTICS_INSTANCE != null) {
            ANALYTICS_INSTANCE.setCurrentScreen(activity, key, null);
        }

        if (Fabric.isInitialized()) {
            Crashlytics.log(valueString);
        }
    }

    /**
     * Update login status property to Google Analytics
     *
     * @param loginStatus if user is logged in or not
     * @param userId      the user ID
     */
    public static void updateLoginStatus(boolean loginStatus, @Nullable String userId) {
        // Sent as the text "true" or "false". A null userId is passed through to both the property
        // and setUserId.
        setUserProperty("login_status", Boolean.toString(loginStatus));
        setUserProperty("user_id", userId);
        if (ANALYTICS_INSTANCE != null) {
            ANALYTICS_INSTANCE.setUserId(userId);
        }
    }

    /**
     * Update user language to Google Analytics
     *
     * @param language the user language
     */
    private static void setUserLanguage(@NonNull String language) {
        setUserProperty("language", language);
    }

    /**
     * Update environment to Google Analytics
     *
     * @param environment the environment
     */
    private static void setEnvironment(@NonNull String environment) {
        setUserProperty("environment", environment);
    }

    /**
     * Update user's favourite team to Google Analytics
     *
     * @param favouriteTeam the user's saved favourite team
     */
    public static void favouriteTeamChanged(@Nullable PreferencesTeam favouriteTeam) {
        // No favourite team sends a null property rather than leaving the old value.
        setUserProperty("favoriteTeam", favouriteTeam != null ? favouriteTeam.getId() : null);
    }

    /**
     * Update user's followed teams to Google Analytics
     *
     * @param followedTeams the user's saved team
     */
    public static void followedTeamsChanged(@Nullable List<PreferencesTeam> followedTeams) {
        // A null or empty list sends null, not an empty string. Two teams with ids A and B are
        // joined into one string by RequestHelper.buildCommaSeparatedString.
        String followedTeamsString = null;
        if (followedTeams != null && !followedTeams.isEmpty()) {
            List<String> followedTeamsIds = new ArrayList<>();
            for (PreferencesTeam team : followedTeams) {
                followedTeamsIds.add(team.getId());
            }
            followedTeamsString = RequestHelper.buildCommaSeparatedString(followedTeamsIds.iterator());
        }
        setUserProperty("followedTeams", followedTeamsString);
    }

    /**
     * Update location opt-in to Google Analytics
     *
     * @param locationOptIn if user has opted in location or not
     */
    public static void updateLocationOptIn(boolean locationOptIn) {
        setUserProperty("user_location_optin", Boolean.toString(locationOptIn));
    }

    /**
     * Track current screen
     *
     * @param activity    the activity
     * @param screen      the {@link TrackingScreen} object
     * @param competition the competition
     */
    public static void trackScreen(@Nullable Activity activity, @NonNull TrackingScreen screen, @Nullable Competition competition) {
        trackScreen(activity, screen, competition, null);
    }

    /**
     * Track current screen
     *
     * @param activity    the activity
     * @param screen      the {@link TrackingScreen} object
     * @param competition the {@link Competition} object
     * @param bundle      a bundle containing extra information
     */
    public static void trackScreen(@Nullable Activity activity, @NonNull TrackingScreen screen, @Nullable Competition competition, @Nullable Bundle bundle) {
        // Without an activity nothing is tracked. A caller's bundle is changed in place by the
        // keys below.
        if (activity != null) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            // The name is built before the screen keys are written, so it reads only the ids the
            // caller put in, such as match_id or team_id.
            final String screenName = GoogleAnalyticsHelper.getPageNameForScreen(activity, screen, bundle);
            bundle.putString("screen_name", screenName);
            bundle.putString("page_name", screenName);
            bundle.putString("page_type", screen.getPageType());
            // Articles are skipped so that the page_sub_type set by buildArticleScreenBundle from
            // the article itself is not overwritten.
            if (!TrackingScreen.ARTICLE.equals(screen) && screen.getPageSubType() != null) {
                bundle.putString("page_sub_type", screen.getPageSubType().getValue(activity, competition));
            }
            if (competition != null && competition.getCompetitionAcronym() != -1) {
                // The competition acronym is a string resource id, resolved with the activity.
                bundle.putString("competition", activity.getString(competition.getCompetitionAcronym()));
            }
            // The screen is set before the screenview event, so the event is logged under the new
            // screen.
            setCurrentScreen(activity, screenName);
            logEvent("screenview", bundle);
        }
    }

    /**
     * Track home feed SRP banner
     *
     * @param context the context
     */
    public static void trackHomeFeedSRP(@NonNull Context context) {
        trackSponsor(TrackingNamingHelper.buildSrpId(), "srp", "srp", context.getString(R.string.banner_pos_smartphone_bottom));
    }

    /**
     * Track presented by banners
     *
     * @param context             the context
     * @param presentedByPosition the particular presented by spot
     */
    public static void trackPresentedBy(@NonNull Context context, @NonNull PresentedBy presentedByPosition) {
        trackSponsor(TrackingNamingHelper.buildSponsoredById(context, presentedByPosition),
                context.getString(presentedByPosition.getSponsorTrackingName()),
                "presented-by",
                context.getString(presentedByPosition.getContentBannerPos()));
    }


    /**
     * Track sponsor
     *
     * @param trackingId   the tracking ID
     * @param trackingName the tracking name
     * @param bannerSource the banner source
     * @param bannerPos    the banner position
     */
    private static void trackSponsor(@NonNull String trackingId, @NonNull String trackingName, @NonNull String bannerSource, @NonNull String bannerPos) {
        // Each sponsor view is sent as a VIEW_ITEM event with a one-element "promotions" list of
        // banner parameters.
        final Bundle bannerBundle = new Bundle();
        bannerBundle.putString(FirebaseAnalytics.Param.ITEM_ID, trackingId);
        bannerBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, trackingName);
        bannerBundle.putString(FirebaseAnalytics.Param.CREATIVE_NAME, bannerSource);
        bannerBundle.putString(FirebaseAnalytics.Param.CREATIVE_SLOT, bannerPos);
        ArrayList<Bundle> bannersList = new ArrayList<>();
        bannersList.add(bannerBundle);
        final Bundle eventBundle = new Bundle();
        eventBundle.putParcelableArrayList("promotions", bannersList);
        GoogleAnalyticsHelper.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, eventBundle);
    }

    /**
     * Track the home feed content section
     *
     * @param context         the context
     * @param currentScreen   the current tracking screen on which the content is loaded
     * @param homeFeedTeasers the list of the home feed teasers
     */
    public static void trackMainFeedContent(@NonNull Context context, @NonNull TrackingScreen currentScreen, @NonNull List<FeedItemTeaser> homeFeedTeasers) {
        final Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
        // An acronym of -1 means the competition has none. Nothing is sent then, or when there is
        // no competition or no teaser.
        if (!homeFeedTeasers.isEmpty() && competition != null && competition.getCompetitionAcronym() != -1) {
            final ArrayList<Bundle> items = new ArrayList<>();
            final String brand = context.getString(competition.getCompetitionAcronym());
            for (int i = 0; i < homeFeedTeasers.size(); i++) {
                final FeedItemTeaser teaser = homeFeedTeasers.get(i);
                // Teasers without a tracking id or name are left out, but INDEX keeps the original
                // position. With three teasers where the second lacks an id, the indexes sent are
                // 0 and 2.
                if (!TextUtils.isEmpty(teaser.getTrackingId()) && !TextUtils.isEmpty(teaser.getTrackingName())) {
                    final Bundle itemBundle = new Bundle();
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, teaser.getTrackingId());
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, teaser.getTrackingName());
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, TrackingNamingHelper.getCategoryNameForHomeFeedTeaser(teaser));
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brand);
                    itemBundle.putLong(FirebaseAnalytics.Param.INDEX, i);
                    items.add(itemBundle);
                }
            }
            // No event is sent if every teaser was left out.
            if (!items.isEmpty()) {
                final Bundle eventBundle = new Bundle();
                eventBundle.putParcelableArrayList("items", items);
                if (currentScreen.getPageSubType() != null) {
                    // item_list is the page type plus a space plus the sub-type value, or the page
                    // type alone.
                    eventBundle.putString("item_list", currentScreen.getPageType() + " " + currentScreen.getPageSubType().getValue(context, competition));
                } else {
                    eventBundle.putString("item_list", currentScreen.getPageType());
                }
                GoogleAnalyticsHelper.logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, eventBundle);
            }
        }
    }

    /**
     * Generate page name for current screen
     *
     * @param context the context
     * @param screen  the current tracking screen
     * @param bundle  extra information data
     * @return the page name for the current screen
     */
    @NonNull
    public static String getPageNameForScreen(@NonNull Context context, @NonNull TrackingScreen screen, @Nullable Bundle bundle) {
        // Screens without a case below get an empty page name.
        String pageName = "";
        switch (screen) {
            case HOME_FEED:
                pageName = TrackingNamingHelper.getHomeFeedScreenName(context);
                break;
            case COMPETITION_HOME:
                pageName = TrackingNamingHelper.getHomeFeedScreenName(context);
                break;
            case MATCH:
                // add the match ID as part of the match page name
                if (bundle != null) {
                    // Key written by buildMatchScreenBundle.
                    String matchName = bundle.getString("match_id");
                    if (!TextUtils.isEmpty(matchName)) {
                        pageName = TrackingNamingHelper.getMatchScreenName(context, matchName);
                        break;
                    }
                }
                break;
            case ARTICLE:
                // add the article child ID as part of the article page name
                if (bundle != null) {
                    // Key written by buildArticleScreenBundle.
                    String articleChildId = bundle.getString("article_child_id");
                    if (!TextUtils.isEmpty(articleChildId)) {
                        pageName = TrackingNamingHelper.getArticleScreenName(context, articleChildId);
                        break;
                    }
                }
                break;
            case WOMENS_COMPETITION_HUB:
                pageName = TrackingNamingHelper.getWomenHubScreenName();
                break;
            case PLAYER_RANKING:
                pageName = TrackingNamingHelper.getPlayerRankingScreenName(context);
                break;
            case HOSPITALITY_LOGIN:
            case HOSPITALITY_HUB:
            case HOSPITALITY_SURVEY:
            case HOSPITALITY_SPLAH:
                pageName = TrackingNamingHelper.getHospitalityScreenName(context, screen.getPageSubType());
                break;
            case STANDINGS:
                pageName = TrackingNamingHelper.getStandingsHubScreenName(context);
                break;
            case STATISTICS:
                pageName = TrackingNamingHelper.getStatisticsHubScreenName(context);
                break;
            case CLUBS:
            case TEAM_DETAIL:
            case TEAM_STATISTICS:
            case TEAM_SQUAD:
                // add the team ID as part of the clubs page name
                pageName = TrackingNamingHelper.getClubsScreenName(context, bundle != null ? bundle.getString("team_id") : null);
                break;
            case PLAYERS:
            case PLAYER_DETAIL:
                // add the player ID as part of the players page name
                pageName = TrackingNamingHelper.getPlayersScreenName(context, bundle != null ? bundle.getString("player_id") : null);
                break;
            case NEWS:
            case VIDEOS:
            case PHOTOS:
                pageName = TrackingNamingHelper.getStoriesScreenName(context, screen.getPageSubType());
                break;
            case HIGHLIGHTS:
                pageName = TrackingNamingHelper.getHighlightsScreenName(context);
                break;
            case VIDEO_PLAYLIST:
                pageName = TrackingNamingHelper.getVideoPlaylistScreenName(context);
                break;
        }
        return pageName;
    }

    /**
     * Build match bundle
     *
     * @param matchId      the match ID
     * @param matchStatus  the match status
     * @param homeTeamName the name of the home team
     * @param awayTeamName the name of the away team
     * @return match bundle
     */
    @NonNull
    public static Bundle buildMatchScreenBundle(@NonNull String matchId, @NonNull Match.Status matchStatus, @NonNull String homeTeamName, @NonNull String awayTeamName) {
        final Bundle bundle = new Bundle();
        bundle.putString("match_id", matchId);
        // The status is sent as its enum constant name in lower case.
        bundle.putString("match_status", matchStatus.name().toLowerCase());
        bundle.putString("match_name", TrackingNamingHelper.buildMatchName(homeTeamName, awayTeamName));
        return bundle;
    }

    /**
     * Build article bundle
     *
     * @param article     the {@link Article} object
     * @param context     the context
     * @param competition the corresponding competition for the particular article
     * @return article bundle
     */
    @NonNull
    public static Bundle buildArticleScreenBundle(@NonNull Article article, @Nullable Context context, @Nullable Competition competition) {
        final Bundle bundle = new Bundle();
        bundle.putString("article_child_id", article.getId());
        // The master id is only added when the article has a non-empty parent id.
        if (!TextUtils.isEmpty(article.getParentId())) {
            bundle.putString("article_master_id", article.getParentId());
        }
        if (article.getPublicationDate() != null) {
            // Locale.ENGLISH keeps the digits and text fixed whatever the device locale is. The
            // time uses the formatter's default zone, with an offset such as +0200 at the end.
            bundle.putString("publication_date", (new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH)).format(article.getPublicationDate()));
        }
        if (article.getSubType() != null) {
            bundle.putString("page_sub_type", article.getSubType().name());
        }
        // content_section_1 needs both a competition and a context to resolve the resource.
        if (competition != null && context != null) {
            bundle.putString("content_section_1", context.getString(competition.getCompetitionTrackingScreenName()));
        }
        return bundle;
    }

    /**
     * Build video event bundle
     *
     * @param screenName    the screen name on which this screen is opened
     * @param eventAction   the event action
     * @param videoId       the video ID
     * @param eventLabel    the event label
     * @param videoDuration the video duration
     * @return the video event bundle
     */
    @NonNull
    public static Bundle buildVideoEventBundle(@Nullable String screenName, @NonNull String eventAction, @NonNull String videoId, @NonNull String eventLabel, @Nullable String videoDuration) {
        final Bundle bundle = new Bundle();
        // A null or empty screen name is omitted rather than sent empty.
        if (!TextUtils.isEmpty(screenName)) {
            bundle.putString("screen_name", screenName);
        }
        bundle.putString("event_category", "Videos");
        bundle.putString("event_action", eventAction);
        bundle.putString("event_label", eventLabel);
        bundle.putString("video_id", videoId);
        // The duration is put even when null.
        bundle.putString("video_duration", videoDuration);
        return bundle;
    }

    /**
     * Log audio event
     *
     * @param action the action
     */
    public static void logAudioEvent(@NonNull String action) {
        final Bundle audioEventBundle = new Bundle();
        audioEventBundle.putString("event_category", "Audio");
        audioEventBundle.putString("event_action", action);
        audioEventBundle.putString("event_label", "Commentary Live Stream");
        logEvent("audio_event", audioEventBundle);
    }

    /**
     * Build club detail event bundle
     *
     * @param clubId the club ID
     * @return club detail event bundle
     */
    @NonNull
    public static Bundle buildClubDetailEventBundle(@NonNull String clubId) {
        // The team_id key is read by getPageNameForScreen for the club screens.
        final Bundle clubDetailEventBundle = new Bundle();
        clubDetailEventBundle.putString("team_id", clubId);
        return clubDetailEventBundle;
    }

    /**
     * Build player detail event bundle
     *
     * @param playerId the player ID
     * @return player detail event bundle
     */
    @NonNull
    public static Bundle buildPlayerDetailEventBundle(@NonNull String playerId) {
        // The player_id key is read by getPageNameForScreen for the player screens.
        final Bundle playerDetailEventBundle = new Bundle();
        playerDetailEventBundle.putString("player_id", playerId);
        return playerDetailEventBundle;
    }

    /**
     * Build competitions parameter bundle
     *
     * @param competition the competition name
     * @return competitions bundle
     */
    @NonNull
    public static Bundle buildCompetitionParameterBundle(@NonNull String competition) {
        final Bundle competitionParameterBundle = new Bundle();
        competitionParameterBundle.putString("competition", competition);
        return competitionParameterBundle;
    }

}
