/*
 * Keeps one shared cache of the matches in the active round and refreshes it on a timer that
 * reschedules itself. initialize asks RoundsProvider for rounds, and a newly active round clears
 * the cache and fetches its match teasers. Each run of the update runnable compares server version
 * hashes with the cached ones and reloads changed matches through loadMatch, then loadMatchEvents,
 * then loadPenalties when needed, ending in an UpdaterCallback. Updated wrappers go to subscribed
 * listeners, and goal or full-time events raise a heads-up notification. Ticks begin only after
 * startUpdater, and each tick calls initialize again so a new active round is picked up.
 */
package com.bradara.ucl.rest.helper;

import android.content.Context;
import android.text.TextUtils;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.RestClient;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.MatchDetail;
import com.bradara.ucl.rest.model.MatchEvent;
import com.bradara.ucl.rest.model.MatchEventSubType;
import com.bradara.ucl.rest.model.MatchEventType;
import com.bradara.ucl.rest.model.MatchTeaser;
import com.bradara.ucl.rest.model.Round;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.ui.matchdetail.MatchDetailFragmentBuilder;
import com.bradara.ucl.ui.view.headsup.HeadsUpNotification;

import i.a.a_2;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Provides periodically updated round and match data
 */
public class MatchProvider extends BaseUpdater {

    /**
     * Radio refresh interval when nothing is live or close to starting: 2 × 60 × 1000 = 120000 ms,
     * two minutes.
     */
    private static final long UPDATE_INTERVAL_RADIO_BUTTON_CHECK = 2 * 60 * 1000;
    /**
     * Faster radio refresh interval of 15000 ms. getRadioUpdateInterval uses it while a match is
     * live, suspended or starting within two hours, and also while the cache is empty.
     */
    private static final long UPDATE_INTERVAL_RADIO_BUTTON_CHECK_LIVE = 15 * 1000;

    /**
     * volatile so the double-checked locking in with() never hands out a reference to a partly
     * built instance.
     */
    private static volatile MatchProvider instance = null;

    /**
     * Shared by every request and string lookup. The first caller of with() sets it, and only
     * updateMatchProviderContext replaces it later.
     */
    private Context context;
    /**
     * Round whose matches fill matchWrapperMap. It is cleared on a teaser-load failure so the next
     * initialize treats the active round as new and loads it again.
     */
    private Round activeRound;

    /**
     * Cache keyed by match id. It is filled from round teasers and from updateMatch, and read by
     * the timer and the interval methods.
     */
    private final Map<String, MatchWrapper> matchWrapperMap = new HashMap<>();
    /**
     * Set backed by ConcurrentHashMap, so a listener can subscribe or unsubscribe while
     * onMatchUpdated is iterating without a ConcurrentModificationException.
     */
    private final Set<Listener> listenerSet = Collections.newSetFromMap(new ConcurrentHashMap<Listener, Boolean>());

    /**
     * Id of the match whose detail screen is showing. displayHeadsUpNotification compares each
     * match id against it with equals and skips that match.
     */
    private String currentlyVisibleMatchDetail;

    /**
     * Provides instance of {@link MatchProvider}
     */
    public static MatchProvider with(Context context) {
        // The first check avoids taking the lock once the instance exists. The second check inside
        // the lock stops two racing threads from both building one. After creation, the context
        // argument is ignored.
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
     * Initializes MatchProvider instance
     */
    private MatchProvider(Context context) {
        this.context = context;
        // The runnable must be in place before startUpdater asks the base class to run it.
        setUpdateRunnable();
    }

    private void setUpdateRunnable() {
        updateRunnable = new MatchProviderUpdateRunnable();
    }

    /**
     * Displays a heads up notification for a goal or the full time of a match
     *
     * @param matchWrapper match information
     */
    private void displayHeadsUpNotification(MatchWrapper matchWrapper) {
        // Shows a notification only when all of these hold: the wrapper reports an event update, a
        // latest event exists, that event is a goal or the status just became finished, the match
        // is not the visible one, and both teams are known.
        MatchEvent matchEvent = matchWrapper.getLatestEvent();
        String tracking = null;
        if (matchWrapper.isEventUpdated() && matchEvent != null
                && (matchEvent.getEventType() == MatchEventType.GOAL || matchWrapper.isStatusChangedToFinished())
                && !matchWrapper.getId().equals(currentlyVisibleMatchDetail)
                && matchWrapper.getHomeTeam() != null && matchWrapper.getAwayTeam() != null) {
            // Clears the flag at once so a later call without a new event update fails the guard
            // and does not show the same event again.
            matchWrapper.setEventUpdated(false);

            StringBuilder additionalTextBuilder = new StringBuilder();
            String title = null;
            TeamTeaser primaryTeam = null;
            TeamTeaser secondaryTeam = null;
            String minute = null;
            additionalTextBuilder.append(matchWrapper.getHomeTeam().getDisplayName()).append(" ");

            Integer homeScore = null;
            Integer awayScore = null;


            // Prefers the score carried on the event and falls back to the wrapper's team scores.
            // Both sides must be non-null or neither is used.
            if (matchEvent.getHomeScore() != null && matchEvent.getAwayScore() != null) {
                homeScore = matchEvent.getHomeScore();
                awayScore = matchEvent.getAwayScore();

            } else if (matchWrapper.getHomeTeamScore() != null && matchWrapper.getAwayTeamScore() != null) {
                homeScore = matchWrapper.getHomeTeamScore().getScore();
                awayScore = matchWrapper.getAwayTeamScore().getScore();
            }


            // With scores the text reads like "Home 2 - 1 Away". Without them it becomes "Home -
            // Away".
            if (homeScore != null && awayScore != null) {
                additionalTextBuilder.append(homeScore).append(" ").append("-").append(" ").append(awayScore);
            } else {
                additionalTextBuilder.append("-");
            }
            additionalTextBuilder.append(" ").append(matchWrapper.getAwayTeam().getDisplayName());


            // Goal and penalty events get the goal title. Any other type only gets a title when
            // the status changed to finished; otherwise title stays null and nothing is shown.
            switch (matchEvent.getEventType()) {
                case GOAL:
                case PENALTY:
                    title = context.getString(R.string.in_app_notification_title_goal);
                    if (!TextUtils.isEmpty(matchEvent.getPrimaryPlayerName())) {
                        // Appends the scorer's name when there is one, so the title becomes the
                        // goal string, a space and the player name.
                        title = title + " " + matchEvent.getPrimaryPlayerName();
                    }
                    minute = matchEvent.getMinuteDisplayString();
                    // The scoring team is the away team only when its id equals the event's
                    // primary team id. In every other case, including a null event team id, it is
                    // the home team.
                    primaryTeam = matchWrapper.getAwayTeam().getId().equals(matchEvent.getPrimaryTeamId())
                            ? matchWrapper.getAwayTeam() : matchWrapper.getHomeTeam();

                    // The tracking label is built from the lowercased event type name.
                    tracking = TealiumHelper.buildMatchTracking(context, matchWrapper, matchEvent.getEventType().toString().toLowerCase());

                    break;
                default:
                    if (matchWrapper.isStatusChangedToFinished()) {
                        title = context.getString(R.string.in_app_notification_title_full_time);
                        // The null checks repeat the guard above, which already requires both
                        // teams, so full time always shows both teams.
                        primaryTeam = matchWrapper.getHomeTeam() != null ? matchWrapper.getHomeTeam() : null;
                        secondaryTeam = matchWrapper.getAwayTeam() != null ? matchWrapper.getAwayTeam() : null;

                        tracking = TealiumHelper.buildMatchTracking(context, matchWrapper, MatchEventSubType.FULL_TIME.toString().toLowerCase());
                    }
                    break;
            }

            // An empty title means neither branch applied, so no notification is built.
            if (!TextUtils.isEmpty(title)) {
                HeadsUpNotification.with(context)
                        .setTitle(title)
                        .setAdditionalText(additionalTextBuilder.toString())
                        .setPrimaryTeam(primaryTeam)
                        .setSecondaryTeam(secondaryTeam)
                        .setMinute(minute)
                        .setTarget(new MatchDetailFragmentBuilder(matchWrapper).build())
                        .setTracking(tracking)
                        .show();
            }
        }
    }

    /**
     * Loads all the match information for a round
     *
     * @param round round the match should be loaded for
     */
    private void loadMatchesForRound(final Round round) {
        // The same callback serves all three request variants below.
        Callback<List<MatchTeaser>> listCallback = new Callback<List<MatchTeaser>>() {
            @Override
            public void success(List<MatchTeaser> matchTeasers, Response response) {
                // Each teaser becomes a wrapper stored under its id, replacing any earlier entry
                // with that id.
                for (MatchTeaser matchTeaser : matchTeasers) {
                    MatchWrapper matchWrapper = MatchWrapper.create(matchTeaser);
                    matchWrapperMap.put(matchWrapper.getId(), matchWrapper);
                    updateMatchWrapperIfRequired(context, matchWrapper, null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Clears the active round only when no newer round has replaced it in the
                // meantime. The next initialize then sees a null active round and retries the
                // load.
                if (activeRound == round) {
                    activeRound = null;
                }
            }
        };
        // The filter is chosen in order: active leg number first, then active match day id,
        // otherwise the round id alone. The page value "1", the limit 50 and descending order are
        // the same in all three requests.
        if (round.getActiveLegNumber() != null) {
            RestClientProvider.with(context)
                    .loadMatches(RequestHelper.CacheControl.DEFAULT, "1", null, null, round.getActiveLegNumber(), null,
                            RestClient.Order.DESC, 50, round.getId(), listCallback);
        } else if (round.getActiveMatchDayId() != null) {
            RestClientProvider.with(context)
                    .loadMatches(RequestHelper.CacheControl.DEFAULT, "1", null, null, null, round.getActiveMatchDayId(),
                            RestClient.Order.DESC, 50, round.getId(), listCallback);

        } else {
            RestClientProvider.with(context)
                    .loadMatches(RequestHelper.CacheControl.DEFAULT, "1", null, null, null, null,
                            RestClient.Order.DESC, 50, round.getId(), listCallback);
        }
    }

    /**
     * Updates a single match wrapper
     *
     * @param context        UI context
     * @param matchWrapper   match wrapper that should be updated
     * @param updaterCallback optional callback
     */
    private void updateMatchWrapperIfRequired(Context context, MatchWrapper matchWrapper, UpdaterCallback updaterCallback) {
        // If the wrapper needs fresh data, the full detail, events and penalties chain runs. An
        // upcoming match that needs no update is reported as it stands. In every other case the
        // callback is not called at all.
        if (matchWrapper.shouldBeUpdated()) {
            loadMatch(context, matchWrapper, updaterCallback);
        } else if (matchWrapper.isUpcoming() && updaterCallback != null) {
            updaterCallback.success(matchWrapper);
        }
    }

    /**
     * Loads the details of a single match; nothing is loaded without a callback
     *
     * @param context      UI context
     * @param matchWrapper wrapper where match details should be loaded into
     * @param callback     callback informed about the result
     */
    private void loadMatch(final Context context, final MatchWrapper matchWrapper, final UpdaterCallback callback) {
        // All three arguments must be non-null; a null callback skips the request entirely.
        if (context != null && matchWrapper != null && callback != null) {
            Callback<MatchDetail> matchDetailCallback = new Callback<MatchDetail>() {
                @Override
                public void success(MatchDetail matchDetail, Response response) {
                    if (matchDetail != null) {
                        // Events are requested only after the detail has been stored, so the later
                        // steps work on the new detail.
                        matchWrapper.setMatchDetail(matchDetail);
                        loadMatchEvents(context, matchWrapper, callback);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // This is the only step in the chain that reports an error to the callback.
                    // Later steps report success even when they fail.
                    callback.error(error);
                }
            };
            // The wrapper's current version hash is sent along with the match id.
            RestClientProvider.with(context).loadMatch(matchWrapper.getId(), matchWrapper.getVersionHash(), matchDetailCallback);
        }
    }

    /**
     * Loads events for a single match
     *
     * @param context      UI context
     * @param matchWrapper match wrapper match events should be loaded for
     * @param callback     callback informed about the result
     */
    private void loadMatchEvents(final Context context, final MatchWrapper matchWrapper, final UpdaterCallback callback) {
        if (context != null && matchWrapper != null && callback != null) {
            Callback<List<MatchEvent>> eventListCallback = new Callback<List<MatchEvent>>() {
                @Override
                public void success(List<MatchEvent> events, Response response) {
                    // Stores the new events before the notification check, which reads the latest
                    // event from the wrapper.
                    matchWrapper.setEventList(events);
                    displayHeadsUpNotification(matchWrapper);

                    // Only matches in a penalty phase wait for the separate penalty request before
                    // the callback gets success.
                    if (matchWrapper.isInPenaltyPhase()) {
                        loadPenalties(context, matchWrapper, callback);
                    } else {
                        callback.success(matchWrapper);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failed event request still reports success, so the caller gets the wrapper
                    // with its detail already updated and its previous events.
                    callback.success(matchWrapper);
                }
            };
            // Requests at most 20 events with no type filter, sending the match's version hash.
            RestClientProvider.with(context)
                    .loadMatchEvents(RequestHelper.CacheControl.DEFAULT, matchWrapper.getId(), null, 20, matchWrapper.getVersionHash(), null, eventListCallback);
        }
    }

    /**
     * Loads penalty events for a single match
     *
     * @param context      UI context
     * @param matchWrapper match wrapper penalty events should be loaded for
     * @param callback     callback informed about the result
     */
    private void loadPenalties(final Context context, final MatchWrapper matchWrapper, final UpdaterCallback callback) {
        if (context != null && matchWrapper != null && callback != null) {
            Callback<List<MatchEvent>> eventListCallback = new Callback<List<MatchEvent>>() {
                @Override
                public void success(List<MatchEvent> events, Response response) {
                    // A null or empty reply keeps the previous penalty list. Otherwise the
                    // received list is reversed in place before it is stored.
                    if (events != null && events.size() > 0) {
                        Collections.reverse(events);
                        matchWrapper.setPenaltyList(events);
                    }
                    callback.success(matchWrapper);
                }

                @Override
                public void failure(RetrofitError error) {
                    // As with the events step, failure still hands the wrapper on as a success.
                    callback.success(matchWrapper);
                }
            };
            // Uses the PENALTY filter with a limit of 100 events.
            RestClientProvider.with(context)
                    .loadMatchEvents(RequestHelper.CacheControl.DEFAULT, matchWrapper.getId(), MatchEvent.EventFilter.PENALTY, 100, matchWrapper.getVersionHash(), null, eventListCallback);
        }

    }

    /**
     * Emits status change on a match to all listeners
     *
     * @param matchWrapper matchWrapper with changed match status
     */
    private void onMatchUpdated(MatchWrapper matchWrapper) {
        // Each registered listener receives the same wrapper instance.
        for (Listener listener : listenerSet) {
            listener.onMatchUpdated(matchWrapper);
        }
    }

    /**
     * Updates the context used by the provider
     *
     * @param context UI context
     */
    public void updateMatchProviderContext(Context context) {
        // Replaces the context that every later request, string lookup and notification uses.
        this.context = context;
    }

    /**
     * Sets currently visible match detail.
     * Notification will not be displayed if this match is currently shown in app.
     *
     * @param currentMatchId match id
     */
    public void setCurrentlyVisibleMatchDetail(String currentMatchId) {
        this.currentlyVisibleMatchDetail = currentMatchId;
    }

    /**
     * Resets the currently visible match id
     */
    public void clearCurrentlyVisibleMatchDetail() {
        // Stores an empty string rather than null. The visible-match check calls equals on the
        // match id, so either value hides no match unless an id equals it.
        this.currentlyVisibleMatchDetail = "";
    }

    /**
     * Starts updater runnable
     */
    public void startUpdater() {
        // Schedules the first tick with 1000, the same millisecond unit that getUpdateInterval
        // feeds to runUpdater.
        runUpdater(1000);
    }

    /**
     * Starts loading of rounds and match data for the active round
     */
    public void initialize() {
        RoundsProvider roundsProvider = RoundsProvider.with(context);
        roundsProvider.getRounds(new RoundsProvider.Callback() {
            @Override
            public void roundsLoaded(List<Round> rounds) {
                if (rounds != null) {
                    for (Round round : rounds) {
                        // Only an active round whose id differs from the current one triggers a
                        // reload. Repeated timer ticks therefore do not clear or refetch an
                        // unchanged round.
                        if (round.isActive() && (activeRound == null || !activeRound.getId().equals(round.getId()))) {
                            activeRound = round;
                            // Clears the cache before the asynchronous load so matches from the
                            // previous round do not linger.
                            matchWrapperMap.clear();
                            loadMatchesForRound(round);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns single match wrapper
     *
     * @param matchId match id
     * @return match wrapper with match information
     */
    public MatchWrapper getMatchWrapper(String matchId) {
        // Returns null for an id that is not cached.
        return matchWrapperMap.get(matchId);
    }

    /**
     * Updates a single match
     *
     * @param matchWrapper match wrapper
     * @param listener     listener for callback
     */
    public void updateMatch(MatchWrapper matchWrapper, Listener listener) {
        // Only the given listener hears about the result; other subscribers are not told.
        updateMatch(matchWrapper, listener, false);
    }

    /**
     * Updates a single match for all listeners
     *
     * @param matchWrapper match wrapper
     */
    public void updateMatchForAllListeners(MatchWrapper matchWrapper) {
        // Passes no listener, so results reach the subscribed set. A failure with nothing cached
        // reaches nobody.
        updateMatch(matchWrapper, null, true);
    }

    /**
     * Updates a single match
     *
     * @param matchWrapper               match wrapper
     * @param listener                   listener for callback
     * @param updateAllTargetedListeners flag indicating if all other listeners should be informed
     */

    private void updateMatch(final MatchWrapper matchWrapper, final Listener listener, final boolean updateAllTargetedListeners) {
        if (matchWrapper != null) {
            updateMatchWrapperIfRequired(context, matchWrapper, new UpdaterCallback() {
                @Override
                public void success(MatchWrapper updatedMatchWrapper) {
                    // Adds the wrapper only when its id is missing, so an existing cached entry
                    // under that id stays in place.
                    if (!MatchProvider.this.matchWrapperMap.containsKey(updatedMatchWrapper.getId())) {
                        MatchProvider.this.matchWrapperMap.put(updatedMatchWrapper.getId(), updatedMatchWrapper);
                    }
                    if (updateAllTargetedListeners) {
                        onMatchUpdated(updatedMatchWrapper);
                    } else if (listener != null) {
                        listener.onMatchUpdated(updatedMatchWrapper);
                    }
                }

                @Override
                public void error(RetrofitError error) {
                    a_2.d("Error while updating match: %s - error: %s", matchWrapper.getId(), error.getMessage());

                    // On error the listeners still receive the wrapper as updated, but only when a
                    // cached copy with a loaded detail exists. Otherwise only a direct listener is
                    // told of the failure.
                    MatchWrapper cachedMatchWrapper = MatchProvider.this.matchWrapperMap.get(matchWrapper.getId());
                    if (cachedMatchWrapper != null && cachedMatchWrapper.getMatchDetail() != null) {
                        if (updateAllTargetedListeners) {
                            onMatchUpdated(matchWrapper);
                        } else if (listener != null) {
                            listener.onMatchUpdated(matchWrapper);
                        }
                    } else if (listener != null) {
                        listener.onMatchUpdateFailed(matchWrapper.getId());
                    }
                }
            });
        }
    }

    /**
     * Registers to the callbacks
     */
    public void subscribe(Listener listener) {
        listenerSet.add(listener);
    }

    /**
     * Unregisters from the callbacks
     */
    public void unsubscribe(Listener listener) {
        listenerSet.remove(listener);
    }

    /**
     * Returns match update interval for radio buttons
     *
     * @return timeout in milliseconds
     */
    public long getRadioUpdateInterval() {
        // An empty cache, any live or suspended match, or any upcoming match within 2 × 60 × 60 ×
        // 1000 = 7200000 ms of kickoff gives 15 s; otherwise 2 minutes. For example, one finished
        // match and one upcoming in 90 minutes returns 15 s.
        if (!matchWrapperMap.isEmpty()) {
            for (MatchWrapper matchWrapper : matchWrapperMap.values()) {
                switch (matchWrapper.getStatus()) {
                    case LIVE:
                    case SUSPENDED:
                        return UPDATE_INTERVAL_RADIO_BUTTON_CHECK_LIVE;
                    case UPCOMING:
                        if (matchWrapper.timeUntilStart() <= 2 * 60 * 60 * 1000) {
                            return UPDATE_INTERVAL_RADIO_BUTTON_CHECK_LIVE;
                        }
                        break;
                }
            }
        } else {
            return UPDATE_INTERVAL_RADIO_BUTTON_CHECK_LIVE;
        }

        return UPDATE_INTERVAL_RADIO_BUTTON_CHECK;
    }

    /**
     * Checks if a match is live/suspended.
     *
     * @return status flag
     */
    public boolean isLiveMatchRunning() {
        // Returns true as soon as any cached match is live or suspended. An empty cache gives
        // false.
        if (!matchWrapperMap.isEmpty()) {
            for (MatchWrapper matchWrapper : matchWrapperMap.values()) {
                if (matchWrapper.isLive() || matchWrapper.isSuspended()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Updater runnable. Checks the match versions and reloads changed matches
     */
    private final class MatchProviderUpdateRunnable implements Runnable {

        @Override
        public void run() {
            // Without a context nothing is scheduled, so the update loop stops until startUpdater
            // is called again.
            if (context != null) {
                final Callback<Map<String, String>> versionsCallback = new Callback<Map<String, String>>() {
                    @Override
                    public void success(Map<String, String> versionsMap, Response response) {
                        a_2.a("Loaded versions: %s", versionsMap.toString());
                        for (final MatchWrapper matchWrapper : matchWrapperMap.values()) {
                            // A match id missing from the server map gives null, which never
                            // equals a stored hash, so that match counts as changed.
                            final String loadedVersionHash = versionsMap.get(matchWrapper.getId());

                            // A missing local hash or any difference triggers a reload. An
                            // unchanged upcoming match is still sent to listeners so its countdown
                            // can refresh.
                            if (matchWrapper.getVersionHash() == null || !matchWrapper.getVersionHash().equals(loadedVersionHash)) {
                                loadMatch(context, matchWrapper, new UpdaterCallback() {
                                    @Override
                                    public void success(MatchWrapper updatedMatchWrapper) {
                                        // Listeners are called before the new hash is stored, so
                                        // during the callback the wrapper still carries its old
                                        // version hash.
                                        onMatchUpdated(updatedMatchWrapper);
                                        updatedMatchWrapper.setVersionHash(loadedVersionHash);
                                    }

                                    @Override
                                    public void error(RetrofitError error) {
                                        a_2.d("Error while updating match: %s  - error: %s", matchWrapper.getId(), error.getMessage());
                                    }
                                });
                            } else if (matchWrapper.isUpcoming()) {
                                onMatchUpdated(matchWrapper);
                            }
                        }

                        // The next tick is scheduled only after the response arrives, so at most
                        // one version request is pending per loop.
                        runUpdater(getUpdateInterval(matchWrapperMap.values()));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        a_2.d("Loading match hashes failed - %s", error.getMessage());
                        runUpdater(getUpdateInterval(matchWrapperMap.values()));
                    }
                };

                // Version checks need both an active round and cached matches. Until then the loop
                // retries every 3000 ms.
                if (activeRound != null && !matchWrapperMap.isEmpty()) {
                    loadMatchesVersions(context, activeRound, versionsCallback);
                } else {
                    runUpdater(3000);
                }
                // Runs on every tick after scheduling and reloads rounds, so a change of active
                // round is noticed.
                initialize();
            }
        }

        /**
         * Calculates update interval for match screen refresh
         *
         * @param matchWrappers match wrapper
         * @return update interval
         */
        private int getUpdateInterval(Collection<MatchWrapper> matchWrappers) {
            // Starts at 60 s and can only shrink. A live or suspended match returns 3 s at once.
            // An upcoming match within 30 minutes lowers the interval to 10 s, and one within 2
            // hours lowers it to 20 s. For example, matches 45 and 10 minutes away give 20 s, then
            // 10 s. An empty collection gives 60 s.
            int timeout = 60 * 1000;
            for (MatchWrapper matchWrapper : matchWrappers) {
                switch (matchWrapper.getStatus()) {
                    case LIVE:
                    case SUSPENDED:
                        return 3000;
                    case UPCOMING:
                        if (matchWrapper.timeUntilStart() <= 30 * 60 * 1000) {
                            // The comparison keeps a smaller value already set by an earlier
                            // match, so a later match further away cannot raise it.
                            if (timeout > 10000) {
                                timeout = 10 * 1000;
                            }
                        } else if (matchWrapper.timeUntilStart() <= 2 * 60 * 60 * 1000) {
                            if (timeout > 20000) {
                                timeout = 20 * 1000;
                            }
                        }
                        break;
                }
            }
            return timeout;
        }

        private void loadMatchesVersions(Context context, Round activeRound, Callback<Map<String, String>> callback) {
            // Uses the same filter order as loadMatchesForRound, except that the match-day variant
            // sends no round id.
            if (activeRound.getActiveLegNumber() != null) {
                RestClientProvider.with(context)
                        .loadMatchesVersions("1", activeRound.getActiveLegNumber(), null, 50, activeRound.getId(), callback);
            } else if (activeRound.getActiveMatchDayId() != null) {
                RestClientProvider.with(context)
                        .loadMatchesVersions("1", null, activeRound.getActiveMatchDayId(), 50, null, callback);
            } else {
                RestClientProvider.with(context)
                        .loadMatchesVersions("1", null, null, 50, activeRound.getId(), callback);
            }
        }
    }

    /**
     * MatchProvider Listener
     */
    public interface Listener {

        /**
         * Callback after a match was updated
         *
         * @param matchWrapper updated match wrapper
         */
        void onMatchUpdated(MatchWrapper matchWrapper);

        /**
         * Callback after a match update failed
         *
         * @param matchId id of the match that failed to update
         */
        void onMatchUpdateFailed(String matchId);

    }

    /**
     * Basic updater callback
     */
    private interface UpdaterCallback {

        /**
         * Receives the wrapper once detail, events and, if needed, penalties have been handled.
         * Event and penalty failures also end here.
         */
        void success(MatchWrapper matchWrapper);

        /**
         * Called only when the match detail request fails.
         */
        void error(RetrofitError error);

    }
}
