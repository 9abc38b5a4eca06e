/*
 * MatchProvider keeps one shared map of match wrappers, keyed by match id, and a set of listeners
 * that it tells about changes. initialize() loads the match list through MatchService.
 * MatchProviderUpdateRunnable, scheduled through BaseUpdater.runUpdater, then polls the matches'
 * version hashes on each run. When a hash differs, an asynchronous chain runs: loadMatch, then the
 * live blog for upcoming or finished matches, then the related article, broadcasters, match events
 * and, during a penalty phase, penalties, before an UpdaterCallback gets the result. The flags
 * shouldUpdateMatches and isLoading decide whether a run reloads the whole list or only checks
 * versions, and the match events step may also show a heads-up notification.
 */
package com.bradara.android.core.helper;

import com.bradara.ucl.rest.helper.BaseUpdater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.MatchEventDataModel;
import com.bradara.android.core.component.data.MatchWinnerStateModel;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcasterCollection;
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcasterResponse;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.repository.BroadcasterRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.service.MatchQuery;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.view.headsup.HeadsUpNotification;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import retrofit.RetrofitError;

import timber.log.Timber;

/**
 * MatchProvider deals with the matches in a provider.
 * - Fetch the list of matches
 * - Updates the match presence every now and then
 * - Broadcasts updates to the clients.
 */
public class MatchProvider extends BaseUpdater {

    /**
     * Returned by getRadioUpdateInterval when no stored match is live, suspended or within two
     * hours of kick-off.
     */
    public static final long UPDATE_INTERVAL_RADIO_BUTTON_CHECK = 2 * 60 * 1000; // 2 minutes if no match is live or close to kickoff
    /**
     * Returned by getRadioUpdateInterval for an empty map and for any match that is live,
     * suspended or upcoming within two hours.
     */
    public static final long UPDATE_INTERVAL_RADIO_BUTTON_CHECK_LIVE = 15 * 1000; // 15 secs, when match is live or close to kickoff

    /**
     * Converts MatchService's kick-off distance from hours to milliseconds and truncates it to
     * int; a distance of 2 would give 7,200,000. initialize() uses it as the retry delay when the
     * match load reports the "no matches" case.
     */
    public static final int UPDATE_INTERVAL_KICKOFF_DISTANCE = (int) (MatchService.getKickOffDistance() * DateUtils.HOUR_IN_MILLIS);

    /**
     * Volatile so that the double-checked locking in with() never hands out a reference to an
     * instance that is only partly built.
     */
    public volatile static MatchProvider instance;

    /**
     * Holds the application context taken in the constructor, not an activity;
     * updateMatchProviderContext replaces it.
     */
    public Context context;
    /**
     * While true, the next update run calls initialize() to reload the whole list instead of
     * checking versions. A successful load clears it, a failed load sets it, and each version
     * check sets it to whether the server listed match ids that are not stored yet.
     */
    public boolean shouldUpdateMatches;
    /**
     * Set for the duration of a list load so the update runnable doesn't start a second
     * initialize() while one is pending.
     */
    public boolean isLoading = false;
    public boolean isInAppNotificationEnabled = true;
    /**
     * Id of the match whose detail is on screen; isWrapperReadyForDisplay skips notifications for
     * this match.
     */
    @Nullable
    public String currentlyVisibleMatchDetail;

    /**
     * Takes the in-app notifications of the match events while set (the app's match notification flow), in place of
     * the heads-up view.
     */
    @Nullable
    public Listener inAppNotificationListener;

    /**
     * Plain HashMap, read and changed from the repository and subscription callbacks as well as
     * from the public methods.
     */
    public final Map<String, MatchWrapper> matchWrapperMap = new HashMap<>();
    /**
     * Backed by a ConcurrentHashMap, so its iterator is weakly consistent. Listeners can therefore
     * subscribe or unsubscribe while onMatchUpdated or onMatchUpdateFailed loops over the set.
     */
    public final Set<Listener> listenerSet = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * When set, supplies the fragment that a tap on the heads-up notification opens; when null,
     * the notification gets no target.
     */
    @Nullable
    public MatchDetailFragmentProvider matchDetailFragmentProvider;

    /**
     * Needed only for HeadsUpNotification.with. Without it, displayHeadsUpNotification logs an
     * error and shows nothing.
     */
    @Nullable
    public BaseActivity activity;

    /**
     * Returns the one shared instance and creates it on the first call. The context passed on any
     * later call is ignored, so callers switch activities through updateMatchProviderContext.
     */
    @NonNull
    public static MatchProvider with(@NonNull Context context) {
        if (instance == null) {
            synchronized (MatchProvider.class) {
                if (instance == null) {
                    instance = new MatchProvider(context);
                }
            }
        }
        return instance;
    }

    /**
     * Keeps only the application context but also remembers the passed context as the activity
     * when it is a BaseActivity. New instances start with shouldUpdateMatches true, so their first
     * update run loads the list.
     */
    public MatchProvider(@NonNull Context context) {
        this.context = context.getApplicationContext();
        shouldUpdateMatches = true;
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
        setUpdateRunnable();
    }

    /**
     * Assigns BaseUpdater's updateRunnable field, which runUpdater schedules.
     */
    private void setUpdateRunnable() {
        this.updateRunnable = new MatchProviderUpdateRunnable();
    }

    /**
     * Clears the currently visible match detail.
     */
    public void clearCurrentlyVisibleMatchDetail() {
        this.currentlyVisibleMatchDetail = null;
    }

    /**
     * Gets the {@link MatchWrapper} for the {@param matchId}.
     *
     * @param matchId match id to filter on.
     * @return null or valid {@link MatchWrapper}.
     */
    @Nullable
    public MatchWrapper getMatchWrapper(@NonNull String matchId) {
        // Returns null for an id that initialize() or updateMatch never stored.
        return matchWrapperMap.get(matchId);
    }

    /**
     * Gets the update interval which should be used for the radio streaming buttons.
     *
     * @return update interval in milliseconds.
     */
    public long getRadioUpdateInterval() {
        // With no stored matches, the short interval is returned, so radio checks stay frequent
        // until a list arrives.
        if (matchWrapperMap.isEmpty()) {
            return UPDATE_INTERVAL_RADIO_BUTTON_CHECK_LIVE;
        }

        // The first wrapper that qualifies settles the result. For example, an upcoming match 90
        // minutes away gives 15,000 ms, while one 3 hours away lets the loop go on. An upcoming
        // match with a null time until start never counts.
        for (MatchWrapper wrapper : matchWrapperMap.values()) {
            switch (wrapper.getStatus()) {
                case UPCOMING: {
                    Long timeUntil = wrapper.getTimeUntilStart();
                    if (timeUntil != null && timeUntil <= 2 * DateUtils.HOUR_IN_MILLIS) {
                        return UPDATE_INTERVAL_RADIO_BUTTON_CHECK_LIVE;
                    }
                    break;
                }
                case LIVE:
                case SUSPENDED: {
                    return UPDATE_INTERVAL_RADIO_BUTTON_CHECK_LIVE;
                }
                default: {
                    break;
                }
            }
        }
        return UPDATE_INTERVAL_RADIO_BUTTON_CHECK;
    }

    /**
     * Initializes update with the matches.
     * Loads the match information from server
     * and then triggers the updates every now and then
     */
    public void initialize() {
        // Does nothing when the list is already loaded and no new ids were reported.
        if (shouldUpdateMatches) {
            isLoading = true;
            // Asks for up to 100 matches of the configured competitions within the kick-off
            // distance window, earliest first.
            MatchQuery query = new MatchQuery.Builder()
                    .competitionIds(UefaCoreConfiguration.get().getCompetitionIdArray())
                    .kickOffDistance(MatchService.getKickOffDistance())
                    .order(Order.ASC)
                    .limit(100)
                    .build();
            MatchService.loadMatches(context, true, query, new RepositoryCallback<List<MatchWrapper>>() {
                @Override
                public void success(List<MatchWrapper> matchWrappers) {
                    // The fresh result replaces the map completely, so wrappers from an earlier
                    // load that the server no longer returns are dropped.
                    matchWrapperMap.clear();
                    for (MatchWrapper wrapper : matchWrappers) {
                        matchWrapperMap.put(wrapper.getId(), wrapper);
                        updateMatchWrapperIfRequired(context, wrapper, null);
                    }
                    // Clearing the flag switches later runs of the update runnable to version
                    // checks.
                    shouldUpdateMatches = false;
                    isLoading = false;
                    // The next run checks the loaded matches' versions.
                    runUpdater(UpdaterFrequencyHelper.getUpdateInterval(matchWrapperMap.values()));
                }

                @Override
                public void failure(RepositoryError error) {
                    // A RetrofitError whose response has status 200 is handled as the "no matches"
                    // case. Any other failure, including a non-Retrofit error or a missing
                    // response, takes the 5-second retry.
                    Throwable throwable = error.getError();
                    RetrofitError retrofitError = null;
                    if (throwable instanceof RetrofitError) {
                        retrofitError = (RetrofitError) throwable;
                    }
                    if (retrofitError != null && retrofitError.getResponse() != null && retrofitError.getResponse().getStatus() == 200) {
                        // no matches available response
                        stopUpdater();
                        runUpdater(UPDATE_INTERVAL_KICKOFF_DISTANCE);
                    } else {
                        runUpdater(5000);
                    }
                    // Setting the flag again makes the next run retry the full load.
                    shouldUpdateMatches = true;
                    isLoading = false;
                }
            });
        }
    }

    /**
     * Determines if a live match is running.
     *
     * @return boolean true if live match is running.
     */
    public boolean isLiveMatchRunning() {
        // True as soon as one stored match is live or suspended; upcoming and finished matches
        // never count.
        if (matchWrapperMap.isEmpty()) {
            return false;
        }

        for (MatchWrapper wrapper : matchWrapperMap.values()) {
            if (wrapper.isLive() || wrapper.isSuspended()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void runUpdater(int interval) {
        // Recreates the runnable when the field is null, so scheduling always has something to
        // run.
        if (updateRunnable == null) {
            setUpdateRunnable();
        }
        super.runUpdater(interval);
    }

    /**
     * Sets the currently visible match detail. This match will be excluded from the match event in-app notifications flow.
     *
     * @param matchId String id of the match which is currently visible.
     */
    public void setCurrentlyVisibleMatchDetail(@Nullable String matchId) {
        currentlyVisibleMatchDetail = matchId;
    }

    /**
     * Enables/disables Heads Up In-app notifications
     *
     * @param enabled boolean
     */
    public void setInAppNotificationEnabled(boolean enabled) {
        this.isInAppNotificationEnabled = enabled;
    }

    /**
     * Sets the {@link MatchDetailFragmentProvider} that will be used in {@link HeadsUpNotification#setTarget} for click actions.
     *
     * @param matchDetailFragmentProvider {@link MatchDetailFragmentProvider} impl.
     */
    public void setMatchDetailFragmentProvider(@Nullable MatchDetailFragmentProvider matchDetailFragmentProvider) {
        this.matchDetailFragmentProvider = matchDetailFragmentProvider;
    }

    /**
     * Starts the updater.
     */
    public void startUpdater() {
        // Schedules the first run after 1000 ms; that run loads the list or checks versions,
        // depending on shouldUpdateMatches.
        runUpdater(1000); // about 1 second
    }

    /**
     * Subscribes the {@param listener} with this {@link MatchProvider}.
     *
     * @param listener implementation of {@link Listener}
     */
    public void subscribe(@NonNull Listener listener) {
        // Being a set, adding the same listener twice keeps only one entry, so it is called once
        // per update.
        listenerSet.add(listener);
    }

    /**
     * Unsets the activity.
     */
    public void unsetActivity() {
        activity = null;
    }

    /**
     * Unsubscribes the {@param listener} from this {@link MatchProvider}.
     *
     * @param listener implementation of {@link Listener}.
     */
    public void unsubscribe(@NonNull Listener listener) {
        listenerSet.remove(listener);
    }

    /**
     * Shortcut for match updating. Will directly invoke the listener callback.
     * Should be used when quick match update is needed.
     * Warning! Match object might not contain all the data which is required.
     *
     * @param match       the match to update.
     * @param mapListener the listener to update the match for.
     */
    public void updateMatch(@Nullable MatchWrapper match, @Nullable Listener mapListener) {
        // Reports only to mapListener, not to the subscribed listeners.
        updateMatch(match, mapListener, false);
    }

    /**
     * Shortcut for match updating. Will directly invoke the MatchUpdate callback for all listeners.
     *
     * @param match match wrapper to update.
     */
    public void updateMatchForAllListeners(@Nullable MatchWrapper match) {
        // Passes no single listener, so the result reaches every subscribed listener through
        // onMatchUpdated or onMatchUpdateFailed.
        updateMatch(match, null, true);
    }

    /**
     * Updates the MatchProvider context.
     *
     * @param activity the new {@link BaseActivity}
     */
    public void updateMatchProviderContext(@NonNull BaseActivity activity) {
        // Replaces the activity used for heads-up notifications and refreshes the stored
        // application context.
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    /**
     * Shows nothing unless isWrapperReadyForDisplay passes, notifications are enabled and a latest
     * event exists. If inAppNotificationListener is set, the wrapper goes to it and the
     * event-updated flag is left as it is. Otherwise the flag is cleared before the heads-up is
     * built, so a later call for the same event fails the readiness check.
     */
    private void displayHeadsUpNotification(@NonNull final MatchWrapper wrapper) {
        MatchEventDataModel event = wrapper.getLatestEvent();
        if (!isWrapperReadyForDisplay(currentlyVisibleMatchDetail, wrapper) || !isInAppNotificationEnabled || event == null) {
            return;
        }
        if (inAppNotificationListener != null) {
            inAppNotificationListener.onMatchUpdated(wrapper);
            return;
        }
        if (activity == null) {
            Timber.e("MatchProvider needs an Activity object in order to display the In-app notification.");
            return;
        }
        wrapper.setEventUpdated(false);
        String title = null;
        String minute = null;
        // Builds the additional line as "Home 2 - 1 Away", or "Home - Away" when no pair of scores
        // is known.
        StringBuilder additionalTextBuilder = new StringBuilder(wrapper.getHomeTeam().getDisplayName());
        additionalTextBuilder.append(" ");
        TeamDataModel primaryTeam = null;
        TeamDataModel secondaryTeam = null;

        Integer homeScore = null;
        Integer awayScore = null;
        // The event's own scores come first, so the text matches the moment of the event; the
        // wrapper's current scores are used only when the event lacks a home or away score.
        if (event.getHomeScore() != null && event.getAwayScore() != null) {
            homeScore = event.getHomeScore();
            awayScore = event.getAwayScore();
        } else if (wrapper.getHomeTeamScore() != null && wrapper.getAwayTeamScore() != null) {
            homeScore = wrapper.getHomeTeamScore().getScore();
            awayScore = wrapper.getAwayTeamScore().getScore();
        }

        if (homeScore != null && awayScore != null) {
            additionalTextBuilder.append(homeScore)
                    .append(" ")
                    .append("-")
                    .append(" ")
                    .append(awayScore);
        } else {
            additionalTextBuilder.append("-");
        }
        additionalTextBuilder.append(" ")
                .append(wrapper.getAwayTeam().getDisplayName());

        // Goal: the title gets the scorer's name appended when one is present, and the minute
        // string is shown. The scoring team is the home team only when its id equals the event's
        // primary team id; in every other case it is the away team.
        if (event.isGoal()) {
            title = context.getString(R.string.core_lib_in_app_notification_title_goal);
            if (!TextUtils.isEmpty(event.getPrimaryPlayerName())) {
                title += " " + event.getPrimaryPlayerName();
            }
            minute = event.getMinuteDisplayString();
            primaryTeam = wrapper.getHomeTeam().getId().equals(event.getPrimaryTeamId()) ? wrapper.getHomeTeam() : wrapper.getAwayTeam();
        } else if (event.isFullTimeEvent()) {
            primaryTeam = wrapper.getHomeTeam();
            secondaryTeam = wrapper.getAwayTeam();
            title = context.getString(R.string.core_lib_in_app_notification_title_full_time);
            // When either side has a penalty score, the score line is replaced by the penalty
            // result text. The named team is the home team only when the winner is HOME, and
            // otherwise the away team.
            if ((wrapper.getHomeTeamScore() != null && wrapper.getHomeTeamScore().getPenaltyScore() != null)
                    || (wrapper.getAwayTeamScore() != null && wrapper.getAwayTeamScore().getPenaltyScore() != null)) {
                int score1;
                int score2;
                String teamDisplayName;
                if (wrapper.getWinner() == MatchWinnerStateModel.HOME) {
                    teamDisplayName = wrapper.getHomeTeam().getDisplayName();
                    // The named team's score comes first. For example, an away win after 1-1
                    // yields the away team's name with "1-1".
                    score1 = wrapper.getHomeTeamScore().getScore();
                    score2 = wrapper.getAwayTeamScore().getScore();
                } else {
                    teamDisplayName = wrapper.getAwayTeam().getDisplayName();
                    score1 = wrapper.getAwayTeamScore().getScore();
                    score2 = wrapper.getHomeTeamScore().getScore();
                }
                // Formatted with the app's language locale, so the digits follow that locale.
                String result = String.format(LanguageHelper.getLocale(), "%d-%d", score1, score2);
                String penaltyStr = String.format(context.getString(R.string.core_lib_in_app_notification_title_full_time_penalties),
                        teamDisplayName, result);
                additionalTextBuilder = new StringBuilder(penaltyStr);
            }
        } else if (wrapper.isInPenaltyPhase()) {
            title = context.getString(R.string.core_lib_in_app_notification_title_penalty_begins);
            primaryTeam = wrapper.getHomeTeam();
            secondaryTeam = wrapper.getAwayTeam();
        }

        // Any other kind of event leaves the title null, so no heads-up appears, although the
        // event-updated flag has already been cleared.
        if (!TextUtils.isEmpty(title)) {
            Fragment targetFragment = null;
            if (matchDetailFragmentProvider != null) {
                targetFragment = matchDetailFragmentProvider.getMatchDetailFragment(wrapper);
            }
            HeadsUpNotification.with(activity)
                    .setTitle(title)
                    .setAdditionalText(additionalTextBuilder.toString())
                    .setPrimaryTeam(primaryTeam)
                    .setSecondaryTeam(secondaryTeam)
                    .setMinute(minute)
                    .setCompetitionId(wrapper.getCompetitionId())
                    .setTarget(targetFragment)
                    .show();
        }
    }

    /**
     * Determines if the wrapper has all the needed information in order to be displayed.
     *
     * @param matchId current visible matchId in detail.
     * @param wrapper {@link MatchWrapper}
     * @return boolean
     */
    public static boolean isWrapperReadyForDisplay(@Nullable String matchId, @NonNull MatchWrapper wrapper) {
        // Requires that the match is not the one on screen, that its event flag is set and that a
        // latest event exists. A goal passes only within the event's goal display range. A
        // full-time event passes only if its date is within one minute of now, in either
        // direction, so one that is 90 s old (90,000 ms > 60,000) fails. A penalty phase passes
        // only when the phase has changed.
        if (!wrapper.getId().equals(matchId) && wrapper.isEventUpdated() && wrapper.getLatestEvent() != null) {
            MatchEventDataModel event = wrapper.getLatestEvent();
            if (event.isGoal()) {
                return event.isMinuteWithinGoalDisplayRange(wrapper);
            } else if (event.isFullTimeEvent() && event.getEventDate() != null) {
                Calendar now = Calendar.getInstance();
                Calendar eventDate = Calendar.getInstance();
                eventDate.setTime(event.getEventDate());
                long diff = DateTimeHelper.getTimeDifference(now, eventDate);
                // only show in 1 minute period
                if (diff <= DateUtils.MINUTE_IN_MILLIS && diff >= -DateUtils.MINUTE_IN_MILLIS) {
                    return true;
                }
            } else if (wrapper.isInPenaltyPhase()) {
                return wrapper.isPhaseChanged();
            }
        }
        return false;
    }

    /**
     * True when the version map lists any id that is not stored locally; an empty version map
     * gives false.
     */
    private boolean areNewMatchesAvailable(@NonNull Map<String, String> map) {
        for (String matchId : map.keySet()) {
            if (!matchWrapperMap.containsKey(matchId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up broadcasters by match day, falling back to round. Success and failure both continue
     * to the match events, so a broadcaster error never ends the chain. A response without an
     * entry for this match leaves the current broadcasters unchanged.
     */
    private void loadBroadcasters(@Nullable final Context context, @Nullable final MatchWrapper wrapper, @Nullable final UpdaterCallback callback) {
        if (context != null && wrapper != null && callback != null) {
            RepositoryCallback<MatchBroadcasterResponse> broadcasterCallback = new RepositoryCallback<MatchBroadcasterResponse>() {
                @Override
                public void success(MatchBroadcasterResponse broadcasters) {
                    MatchBroadcasterCollection collection = broadcasters.getByMatchId(wrapper.getId());
                    if (collection != null) {
                        wrapper.setBroadcasters(collection.getBroadcasters());
                    }
                    loadMatchEvents(context, wrapper, callback);
                }

                @Override
                public void failure(RepositoryError error) {
                    loadMatchEvents(context, wrapper, callback);
                }
            };

            if (wrapper.getMatchDay() != null) {
                BroadcasterRepository.loadBroadcastersByMatchDay(context, RequestHelper.CacheControl.DEFAULT, wrapper.getMatchDay().getId(), broadcasterCallback);
            } else if (wrapper.getRound() != null) {
                BroadcasterRepository.loadBroadcastersByRound(context, RequestHelper.CacheControl.DEFAULT, wrapper.getRound().getId(), broadcasterCallback);
            } else {
                loadMatchEvents(context, wrapper, callback);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void loadMatch(@Nullable final Context context, @Nullable final MatchWrapper wrapper, @Nullable final UpdaterCallback callback) {
        if (context != null && wrapper != null && callback != null) {
            // Sends the wrapper's stored version hash with the request. A result is merged into
            // the existing wrapper object, so the map entry and any listener holding it see the
            // new data.
            MatchService.loadMatch(context, wrapper.getId(), wrapper.getVersionHash())
                    .subscribe((matchWrapper, throwable) -> {
                        // Upcoming and finished matches go through the live blog step first. Any
                        // other status goes to loadRelatedMatchArticle, which hands it straight on
                        // to the broadcasters.
                        if (matchWrapper != null) {
                            wrapper.updateWith(matchWrapper);
                            if (wrapper.isUpcoming() || wrapper.isFinished()) {
                                loadRelatedLiveBlog(context, wrapper, callback);
                            } else {
                                loadRelatedMatchArticle(context, wrapper, callback);
                            }
                        } else {
                            // The only step in the chain that reports an error; every later step
                            // ends in callback.success even when its own load fails.
                            callback.error(RepositoryError.with(throwable));
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    private void loadMatchEvents(@Nullable final Context context, @Nullable final MatchWrapper wrapper, @Nullable final UpdaterCallback callback) {
        if (context != null && wrapper != null && callback != null) {
            MatchService.loadMatchEvents(context, wrapper.getId(), wrapper.getVersionHash())
                    .subscribe((eventList) -> {
                        wrapper.setEventList(eventList);
                        displayHeadsUpNotification(wrapper);
                        if (wrapper.isInPenaltyPhase()) {
                            loadPenalties(context, wrapper, callback);
                        } else {
                            callback.success(wrapper);
                        }
                    }, error -> callback.success(wrapper));
        }
    }

    @SuppressLint("CheckResult")
    private void loadPenalties(@Nullable Context context, @Nullable final MatchWrapper wrapper, @Nullable final UpdaterCallback callback) {
        if (context != null && wrapper != null && callback != null) {
            // Penalties are stored in reversed order. A null or empty result keeps the previous
            // list, and success is reported either way.
            MatchService.loadMatchPenaltyEvents(context, wrapper.getId(), wrapper.getVersionHash())
                    .subscribe((penaltyList, throwable) -> {
                        if (penaltyList != null && penaltyList.size() > 0) {
                            Collections.reverse(penaltyList);
                            wrapper.setPenaltyList(penaltyList);
                        }
                        callback.success(wrapper);
                    });
        }
    }

    @SuppressLint("CheckResult")
    private void loadRelatedLiveBlog(@Nullable Context context, @Nullable final MatchWrapper wrapper, @Nullable final UpdaterCallback callback) {
        if (context != null && wrapper != null && callback != null) {
            // A failed live blog load is ignored: both branches continue to the related article,
            // and only a success stores the blog info.
            UefaCoreConfiguration.get().getLiveBlogProvider().loadLiveBlogInfo(context, LanguageHelper.getCurrentLanguageString(), wrapper)
                    .subscribe((data, throwable) -> {
                        if (throwable == null) {
                            wrapper.setLiveBlogInfo(data);
                            loadRelatedMatchArticle(context, wrapper, callback);
                        } else {
                            loadRelatedMatchArticle(context, wrapper, callback);
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    private void loadRelatedMatchArticle(@Nullable Context context, @Nullable MatchWrapper wrapper, @Nullable UpdaterCallback callback) {
        if (context != null && wrapper != null && callback != null) {
            // Matches that are neither upcoming nor finished skip the article lookup and go
            // straight to the broadcasters.
            if (!wrapper.isUpcoming() && !wrapper.isFinished()) {
                loadBroadcasters(context, wrapper, callback);
            } else {
                UefaCoreConfiguration.get().getEditorialContentProvider().loadMatchRelatedArticles(context, Collections.singleton(wrapper.getId()))
                        .subscribe(feedItemTeasers -> {
                            // Keyed by the subtype's ordinal, so a later teaser of the same
                            // subtype overwrites an earlier one, and teasers without a subtype are
                            // dropped.
                            SparseArray<ContentTeaser> teasers = new SparseArray<>();
                            for (FeedItemTeaser teaser : feedItemTeasers) {
                                if (teaser.getSubType() != null) {
                                    teasers.put(teaser.getSubType().ordinal(), (ContentTeaser) teaser.getTeaser());
                                }
                            }

                            ContentTeaser articleTeaser;
                            // Upcoming matches prefer a MATCH_REVIEW teaser and fall back to
                            // MATCH_BACKGROUND; finished matches use MATCH_REPORT. If nothing is
                            // found, the wrapper keeps its previous related article.
                            if (wrapper.isUpcoming()) {
                                articleTeaser = teasers.get(FeedItemTeaser.SubType.MATCH_REVIEW.ordinal()) != null ?
                                        teasers.get(FeedItemTeaser.SubType.MATCH_REVIEW.ordinal()) :
                                        teasers.get(FeedItemTeaser.SubType.MATCH_BACKGROUND.ordinal());
                            } else {
                                articleTeaser = teasers.get(FeedItemTeaser.SubType.MATCH_REPORT.ordinal());
                            }

                            if (articleTeaser != null) {
                                wrapper.setRelatedArticle(articleTeaser);
                            }
                            loadBroadcasters(context, wrapper, callback);
                        }, throwable -> {
                            loadBroadcasters(context, wrapper, callback);
                        });
            }
        }
    }

    private void onMatchUpdateFailed(@NonNull final String matchId) {
        for (Listener listener : listenerSet) {
            listener.onMatchUpdateFailed(matchId);
        }
    }

    private void onMatchUpdated(MatchWrapper matchWrapper) {
        for (Listener listener : listenerSet) {
            listener.onMatchUpdated(matchWrapper);
        }
    }

    /**
     * A null wrapper is reported as a failure with a null id, but only to the single listener.
     * With informAllListeners and no listener, nobody is told.
     */
    private void updateMatch(@Nullable MatchWrapper matchWrapper, @Nullable final Listener listener, final boolean informAllListeners) {
        if (matchWrapper != null) {
            updateMatchWrapperIfRequired(context, matchWrapper, new UpdaterCallback() {
                @Override
                public void success(MatchWrapper wrapper) {
                    // Stores the wrapper only for a new id; an existing entry is kept as the
                    // stored object, even if it is a different instance.
                    if (!matchWrapperMap.containsKey(wrapper.getId())) {
                        matchWrapperMap.put(wrapper.getId(), wrapper);
                    }
                    if (informAllListeners) {
                        onMatchUpdated(wrapper);
                    } else if (listener != null) {
                        listener.onMatchUpdated(wrapper);
                    }
                }

                @Override
                public void error(RepositoryError repoError) {
                    Timber.e("Error while updating match: %s - error: %s", matchWrapper.getId(), repoError.getMessage());
                    // On error, a match that is already stored is still reported as updated, with
                    // the passed wrapper. A match that was never stored is reported as failed.
                    if (matchWrapperMap.get(matchWrapper.getId()) != null) {
                        if (informAllListeners) {
                            onMatchUpdated(matchWrapper);
                        } else if (listener != null) {
                            listener.onMatchUpdated(matchWrapper);
                        }
                    } else {
                        if (informAllListeners) {
                            onMatchUpdateFailed(matchWrapper.getId());
                        } else if (listener != null) {
                            listener.onMatchUpdateFailed(matchWrapper.getId());
                        }
                    }
                }
            });
        } else if (listener != null) {
            listener.onMatchUpdateFailed(null);
        }
    }

    /**
     * The wrapper decides through shouldBeUpdated whether a full load runs. A wrapper that needs
     * no update and has no callback is left alone.
     */
    private void updateMatchWrapperIfRequired(@Nullable Context context, @NonNull final MatchWrapper wrapper, @Nullable final UpdaterCallback callback) {
        // A wrapper that needs no update is reported back to the callback as it is.
        if (wrapper.shouldBeUpdated()) {
            // update match
            loadMatch(context, wrapper, callback);
        } else if (callback != null) {
            callback.success(wrapper);
        }
    }

    /**
     * Observer for the match info updates
     */
    public interface Listener {
        /**
         * Called when the match data has been fetched or updated
         *
         * @param matchWrapper object containing all the match details.
         */
        void onMatchUpdated(MatchWrapper matchWrapper);

        /**
         * Called when match failed to update.
         *
         * @param matchId String matchId.
         */
        void onMatchUpdateFailed(@Nullable String matchId);
    }

    /**
     * Interface for obtaining the match detail {@link Fragment} of a match.
     */
    public interface MatchDetailFragmentProvider {
        Fragment getMatchDetailFragment(MatchWrapper wrapper);
    }

    /**
     * Receives the end of a loadMatch chain: success with the enriched wrapper, or an error when
     * the match itself failed to load.
     */
    public interface UpdaterCallback {
        void success(MatchWrapper wrapper);

        void error(RepositoryError e);
    }

    /**
     * Private constructor, so only MatchProvider creates it, through setUpdateRunnable.
     */
    public final class MatchProviderUpdateRunnable implements Runnable {

        private MatchProviderUpdateRunnable() {
        }

        @Override
        public void run() {
            // Returns without rescheduling, so polling stops when no context is set.
            if (context == null) {
                return;
            }

            // Handles one version check: it reloads the matches whose hash changed, records any
            // unknown ids and schedules the next run.
            final RepositoryCallback<Map<String, String>> hashCallback = new RepositoryCallback<Map<String, String>>() {
                @Override
                public void success(Map<String, String> loadedVersionHashesMap) {
                    Timber.v("Loaded versions: %s", loadedVersionHashesMap.toString());
                    // check objects based on the map
                    for (final MatchWrapper wrapper : matchWrapperMap.values()) {
                        final String loadedVersionHash = loadedVersionHashesMap.get(wrapper.getId());
                        // A wrapper with no stored hash, or whose id is missing from the loaded
                        // map (a null hash), is always reloaded.
                        if (wrapper.getVersionHash() == null || !wrapper.getVersionHash().equals(loadedVersionHash)) {
                            // update match
                            loadMatch(context, wrapper, new MatchProvider.UpdaterCallback() {
                                @Override
                                public void success(MatchWrapper wrapper) {
                                    // Listeners hear of the reload first, and the new hash is
                                    // stored after them. Because it is stored only on success, a
                                    // failed load is tried again on the next check.
                                    onMatchUpdated(wrapper);
                                    wrapper.setVersionHash(loadedVersionHash);
                                }

                                @Override
                                public void error(RepositoryError repoError) {
                                    Timber.e("Error while updating match: %s  - error: %s", wrapper.getId(), repoError.getMessage());
                                }
                            });
                        } else if (wrapper.isUpcoming()) {
                            // Upcoming matches with unchanged hashes are still passed to the
                            // listeners on every check.
                            onMatchUpdated(wrapper);
                        }
                    }

                    // Ids the server lists but the map lacks make the next run call initialize()
                    // and load the whole list again.
                    shouldUpdateMatches = areNewMatchesAvailable(loadedVersionHashesMap);
                    // reschedule update runnable
                    runUpdater(UpdaterFrequencyHelper.getUpdateInterval(matchWrapperMap.values()));
                }

                @Override
                public void failure(RepositoryError repoError) {
                    Timber.e(repoError.getError(), "Loading match hashes failed");
                    // A failed hash load still schedules the next run, so polling goes on.
                    runUpdater(UpdaterFrequencyHelper.getUpdateInterval(matchWrapperMap.values()));
                }
            };

            // Reloads the list when flagged and no load is pending. Otherwise an empty map retries
            // in 5 s, and a filled map checks versions, even while a load started by a flag is
            // still running.
            if (shouldUpdateMatches && !isLoading) {
                initialize();
            } else if (matchWrapperMap.isEmpty()) {
                runUpdater(5000);
            } else {
                loadMatchesVersions(context, hashCallback);
            }
        }

        /**
         * Loads an id-to-hash map for the configured competitions within the kick-off distance
         * window, matching the query used by initialize().
         */
        private void loadMatchesVersions(@NonNull Context context, @NonNull RepositoryCallback<Map<String, String>> callback) {
            MatchService.loadMatchVersion(context, UefaCoreConfiguration.get().getCompetitionIdArray(),
                    MatchService.getKickOffDistance(), callback);
        }
    }
}
