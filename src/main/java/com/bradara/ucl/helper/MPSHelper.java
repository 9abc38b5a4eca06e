/*
 * Wraps the MPSApiClient account SDK for the app. It sets the client up, answers login-state
 * questions, and decides whether a video stays locked. It also keeps a cached
 * newsletter-subscription flag and per-feature vote tokens in step with login and logout.
 * initialize must run before the other calls that reach MPSApiClient. The login and logout hooks
 * fan out to the analytics, voting and preference helpers.
 */
package com.bradara.ucl.helper;

import android.app.Application;
import android.content.Context;

import com.bradara.mps.sdk.MPSApi;
import com.bradara.mps.sdk.MPSApiClient;
import com.bradara.mps.sdk.MPSConsumer;
import com.bradara.mps.sdk.callback.MPSResponseCallback;
import com.bradara.mps.sdk.exception.MPSRuntimeException;
import com.bradara.mps.sdk.model.MPSNewsletter;
import com.bradara.mps.sdk.model.MPSUserPreferences;
import com.bradara.mps.sdk.model.MPSUserProfile;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.goaloftheweek.GotwHelper;
import com.bradara.ucl.ui.playeroftheweek.PotmHelper;
import com.bradara.ucl.ui.playeroftheweek.PotwHelper;

import i.a.ErrorLogger;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class MPSHelper {

    public static final int REQ_CODE_LOG_IN = 3;

    /**
     * Compared against MPSNewsletter.getConsumerId(); which of these are required depends on
     * CompetitionHelper.isChampionsLeague().
     */
    private static final String NEWSLETTER_UEFA_COM = "02643600-9da5-69fb-f2e4-c0f7d9b69750",
            NEWSLETTER_UEFA_CHAMPIONS_LEAGUE = "4bf9a37d-8d98-0ddb-a5d4-8ffdb3b52b2a";

    /**
     * Once the client exists, the newsletter flag is refreshed for a user whose session is already
     * restored.
     */
    public static void initialize(Application application) {
        Context context = application.getApplicationContext();
        MPSApiClient.initialize(buildStoreConsumer(context), context);

        updateNewsletterSubscriptions(application.getApplicationContext());
    }

    private static MPSConsumer buildStoreConsumer(Context context) {
        // The production consumer, whose redirect URI is read from a string resource; initialize
        // uses this one.
        return new MPSConsumer.Builder()
                .clientId("YOUR_CLIENT_ID")
                .clientSecret("YOUR_CLIENT_SECRET")
                .redirectUri(context.getString(R.string.mps_redirect_uri))
                .environment(MPSApi.Environment.PRODUCTION)
                .build();
    }

    private static MPSConsumer buildStagingConsumer(Context context) {
        return new MPSConsumer.Builder()
                .clientId("YOUR_CLIENT_ID")
                .clientSecret("YOUR_CLIENT_SECRET")
                .redirectUri(context.getString(R.string.mps_redirect_uri_debug))
                .environment(MPSApi.Environment.PRE_PRODUCTION)
                .build();
    }

    /**
     * Returns null when no user is signed in, as does getUserEmail.
     */
    public static String getUserId() {
        return MPSApiClient.getCurrentUser() != null ? MPSApiClient.getCurrentUser().getUserId() : null;
    }

    public static String getUserEmail() {
        return MPSApiClient.getCurrentUser() != null ? MPSApiClient.getCurrentUser().getEmail() : null;
    }

    public static void getUserProfile(MPSResponseCallback<MPSUserProfile> callback) {
        MPSApiClient.getUserProfile(callback);
    }

    /**
     * Reloads the vote tokens of the three voting helpers so they belong to the new user.
     */
    public static void onUserLoggedIn(Context context) {
        updateNewsletterSubscriptions(context);
        FirebaseHelper.updateSelfieParticipation(context);
        FollowAnalyticsHelper.setUserId(getUserId());

        GotwHelper.get().loadVoteTokens(context);
        PotwHelper.get().loadVoteTokens(context);
        PotmHelper.get().loadVoteTokens(context);
    }

    /**
     * The session is cleared first, so isUserLoggedIn reads false from here on. Resetting the
     * newsletter flag to false makes the next login query the preferences again.
     */
    public static void logOutUser(Context context) {
        MPSApiClient.logout();
        FollowAnalyticsHelper.setUserId(null);

        GotwHelper.get().clearVoteTokens(context);
        PotwHelper.get().clearVoteTokens(context);
        PotmHelper.get().clearVoteTokens(context);

        Preferences.saveNewsletterSubscription(context, false);
        Preferences.updateSelfieParticipation(context, false);
    }

    public static boolean isUserLoggedIn() {
        return MPSApiClient.getCurrentUser() != null;
    }

    public static boolean shouldVideoBeUnlocked(FeedItemTeaser.SubType type) {
        return shouldVideoBeUnlocked(type, null);
    }

    /**
     * Example: a FREE_HIGHLIGHTS_INT item dated 30 hours ago, with nobody signed in, gives false.
     * Dated 2 hours ago it gives true. Any other subtype gives true. A null date counts as not
     * recent.
     */
    public static boolean shouldVideoBeUnlocked(FeedItemTeaser.SubType type, Date feedItemDate) {
        // only check if user is logged in for a certain subtype of content
        return isTimestampFromLastDay(feedItemDate) || isUserLoggedIn() || !FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT.equals(type);
    }

    private static boolean isTimestampFromLastDay(Date feedItemDate) {
        // 86400000 ms is 24 hours. A date in the future gives a negative difference and so also
        // counts as recent.
        return feedItemDate != null && System.currentTimeMillis() - feedItemDate.getTime() <= 86400000L;
    }

    private static List<String> getRequiredNewsletters() {
        return CompetitionHelper.isChampionsLeague() ?
                Arrays.asList(NEWSLETTER_UEFA_COM, NEWSLETTER_UEFA_CHAMPIONS_LEAGUE) :
                Collections.singletonList(NEWSLETTER_UEFA_COM);
    }

    private static void updateNewsletterSubscriptions(final Context context) {
        // No request is sent while the cached flag is already true; it stays true until logout
        // clears it.
        if (isUserLoggedIn() && !Preferences.isNewsletterSubscribed(context)) {
            MPSApiClient.getUserPreferences(new MPSResponseCallback<MPSUserPreferences>() {
                @Override
                public void onResponse(MPSUserPreferences response) {
                    boolean isSubscribed = false;
                    if (response != null && response.getNewsletterList() != null && !response.getNewsletterList().isEmpty()) {
                        int subscribedNewsLetters = 0;
                        for (MPSNewsletter newsletter : response.getNewsletterList()) {
                            // getRequiredNewsletters is evaluated again for each newsletter, so it
                            // follows the competition current at response time.
                            if (getRequiredNewsletters().contains(newsletter.getConsumerId()) && newsletter.isSelected()) {
                                subscribedNewsLetters ++;
                            }
                        }
                        // Example: under Champions League two newsletters are required. If only
                        // one is selected, the count is 1, not 2, so the flag is saved as false.
                        isSubscribed = subscribedNewsLetters == getRequiredNewsletters().size();
                    }

                    // A null or empty response also saves false.
                    Preferences.saveNewsletterSubscription(context, isSubscribed);
                }

                @Override
                public void onError(MPSRuntimeException e) {
                    // On error the cached flag is left untouched, so the next login or initialize
                    // retries.
                    ErrorLogger.logError(e);
                }
            });
        }
    }
}
