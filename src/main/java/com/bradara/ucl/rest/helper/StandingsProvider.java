/*
 * Keeps one shared set of group standings that refreshes itself while a live match is running and
 * sends the live entries to subscribed listeners. The constructor installs a runnable that calls
 * loadStandings. startUpdater schedules the first pass, and each pass schedules the next one: 20
 * seconds later during a live match, 60 seconds later otherwise. Each pass also fetches the active
 * round through RoundsProvider while that round is still unknown, and stops the cycle once the
 * round is no longer in group mode.
 */
package com.bradara.ucl.rest.helper;

import android.content.Context;
import android.text.TextUtils;

import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.ucl.rest.model.Round;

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
 * Periodically loads the group standings while a live match is running and notifies subscribed
 * {@link Listener}s about live {@link GroupStandings}.
 */
public class StandingsProvider extends BaseUpdater {

    /**
     * Volatile so that the double-checked creation in with() hands other threads a fully built
     * instance.
     */
    private static volatile StandingsProvider instance = null;


    private final Context context;
    // local standings
    private final Map<String, GroupStandings> standingsMap = new HashMap<>();
    // listener for updates
    private final Set<Listener> listenerSet = Collections.newSetFromMap(new ConcurrentHashMap<Listener, Boolean>());
    private Round activeRound;

    /**
     * Only the context from the first call is kept; later calls return the existing instance and
     * ignore their argument.
     */
    public static StandingsProvider with(Context context) {
        if (instance == null) {
            synchronized (StandingsProvider.class) {
                if (instance == null) {
                    instance = new StandingsProvider(context);
                }
            }
        }
        return instance;
    }

    private StandingsProvider(Context context) {

        this.context = context;

        // The runnable has to exist before startUpdater schedules anything, because every
        // scheduled pass runs it.
        setUpdateRunnable();
    }

    private void setUpdateRunnable() {

        this.updateRunnable = new StandingsProviderUpdateRunnable();
    }

    private void loadStandings() {

        if (this.context != null) {

            if (MatchProvider.with(this.context).isLiveMatchRunning()) {

                RestClientProvider
                        .with(context)
                        .loadAllStandings(RequestHelper.CacheControl.DEFAULT, new Callback<List<GroupStandings>>() {
                            @Override
                            public void success(List<GroupStandings> standingsList, Response response) {

                                // Clearing first drops groups missing from the new response. Keys
                                // are group IDs, so if two entries share an ID the later one wins.
                                standingsMap.clear();

                                for (GroupStandings standings : standingsList) {

                                    standingsMap.put(standings.getGroupId(), standings);
                                }

                                updateStandings();
                                // Success and failure both reschedule, so a failed request is
                                // simply tried again 20 seconds later.
                                runUpdater(20000);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                runUpdater(20000);
                            }
                        });
            } else {
                // No match is live. Wait and retry.
                runUpdater(60000);
            }

            // initialize answers through a callback, so activeRound can still be null on the next
            // pass, which then asks again.
            if (activeRound == null) {
                initialize();
            } else if (activeRound.getMode() != Round.Mode.GROUP) {
                // Stop updating when tournament phase is not group stage anymore
                stopUpdater();
            }
        }
    }

    public void initialize() {
        RoundsProvider.with(context).getRounds(new RoundsProvider.Callback() {
            @Override
            public void roundsLoaded(List<Round> rounds) {
                if (rounds != null) {
                    for (Round round : rounds) {
                        // When several rounds are active, each one whose ID differs from the
                        // current one replaces it, so the last active round in list order wins.
                        // For example, active rounds with IDs 1 and 2 leave round 2.
                        if (round.isActive() && (activeRound == null || !activeRound.getId().equals(round.getId()))) {
                            activeRound = round;
                        }
                    }
                }
            }
        });
    }

    public void startUpdater() {

        // Run updater unless the active round is known to be past the group stage
        if (activeRound == null || Round.Mode.GROUP.equals(activeRound.getMode())) {
            // The first pass runs after one second; later passes are scheduled by loadStandings
            // itself.
            runUpdater(1000);
        }
    }

    public GroupStandings getGroupStandings(String groupId) {

        // Null or empty IDs return null without a lookup; an unknown ID also yields null.
        return TextUtils.isEmpty(groupId) ? null : this.standingsMap.get(groupId);
    }

    public void updateStandings() {

        // Each listener gets one call per live group, and non-live groups are never sent. The
        // listener set is backed by a ConcurrentHashMap, so subscribing or unsubscribing during
        // this loop does not throw ConcurrentModificationException.
        for (Listener listener : this.listenerSet) {

            for (Map.Entry<String, GroupStandings> entry : this.standingsMap.entrySet()) {

                if (entry.getValue().isLive()) {
                    listener.onStandingsUpdated(entry.getValue());
                }
            }
        }
    }

    public void subscribe(Listener listener) {
        this.listenerSet.add(listener);
    }

    public void unsubscribe(Listener listener) {
        this.listenerSet.remove(listener);
    }

    private final class StandingsProviderUpdateRunnable implements Runnable {

        @Override
        public void run() {
            loadStandings();
        }
    }

    public interface Listener {

        void onStandingsUpdated(GroupStandings groupStandings);
    }
}
