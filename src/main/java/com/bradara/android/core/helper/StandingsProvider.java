/*
 * Keeps the latest group standings for each competition in memory and pushes live groups to
 * subscribers. One process-wide instance from with() holds the application context, and
 * startUpdater() schedules the update runnable, which calls loadStandings(). That method walks the
 * active round of each competition. For a group-mode round it loads all standings while a live
 * match is running and reschedules itself; otherwise it checks again after 60 s. With no active
 * rounds yet it calls initialize(), which fills activeRounds through RoundsProvider callbacks,
 * then retries; when rounds are known but none is in group mode, it stops the updater.
 */
package com.bradara.android.core.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.RoundModeModel;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.StandingsRepository;
import com.bradara.ucl.rest.helper.BaseUpdater;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("WeakerAccess")
public class StandingsProvider extends BaseUpdater {

    /**
     * Volatile so the double-checked locking in with() never hands out a half-built instance to
     * another thread.
     */
    public static volatile StandingsProvider instance;
    /**
     * Maps a competition id to the round last reported active for it; filled asynchronously by
     * initialize().
     */
    public Map<String, Round> activeRounds = new HashMap<>();
    /**
     * Maps a competition id to a map of group id to standings; the inner map is refilled on each
     * successful load.
     */
    public final Map<String, Map<String, GroupStandings>> standingsMap = new HashMap<>();
    /**
     * Backed by a ConcurrentHashMap so listeners can subscribe or unsubscribe while
     * updateStandings iterates, without a ConcurrentModificationException.
     */
    public final Set<Listener> listenerSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final Context context;

    public StandingsProvider(@NonNull Context context) {
        // The application context is kept because the singleton outlives any Activity that first
        // asks for it.
        this.context = context.getApplicationContext();
        setUpdateRunnable();
    }

    private void loadStandings() {
        if (context != null) {
            boolean hasGroup = false;
            // Each group-mode competition issues its own request and schedules its own next run.
            for (final String competitionId : activeRounds.keySet()) {

                final Round round = activeRounds.get(competitionId);

                // Only group-mode rounds have standings to load; the round is never null here
                // because the key comes from the map itself.
                if (RoundModeModel.GROUP.equals(round.getMode())) {

                    hasGroup = true;

                    // update only if a match could be running
                    if (MatchProvider.with(context).isLiveMatchRunning()) {
                        StandingsRepository.loadAllStandings(RequestHelper.CacheControl.DEFAULT, context, competitionId, new RepositoryCallback<List<GroupStandings>>() {
                            @Override
                            public void failure(RepositoryError repositoryError) {
                                // try again later
                                runUpdater(20000);
                            }

                            @Override
                            public void success(List<GroupStandings> standings) {
                                // Reuses the competition's existing inner map when there is one,
                                // otherwise starts a new one.
                                Map<String, GroupStandings> groupStandingsMap = standingsMap.get(competitionId);
                                if (groupStandingsMap == null) {
                                    groupStandingsMap = new HashMap<>();
                                }
                                // Cleared so groups absent from the new response do not linger;
                                // with A and B stored and only A returned, the map ends up holding
                                // only A.
                                groupStandingsMap.clear();
                                for (GroupStandings groupStandings : standings) {
                                    groupStandingsMap.put(groupStandings.getGroupId(), groupStandings);
                                }
                                // Listeners are notified before the map is stored, so on the first
                                // load for a competition a listener calling getGroupStandings from
                                // onStandingsUpdated gets null.
                                updateStandings(groupStandingsMap);
                                standingsMap.put(competitionId, groupStandingsMap);
                                runUpdater(20000);
                            }
                        });
                    } else {
                        // No live match, so no request is made; the check repeats in 60 s.
                        runUpdater(60000);
                    }
                }
            }
            // With no rounds known yet, they are requested asynchronously and the next check is
            // scheduled in 20 s.
            if (activeRounds.isEmpty()) {
                initialize();
                runUpdater(20000);
            } else if (!hasGroup) {
                // Rounds are known but none is in group mode, so there are no standings to poll.
                stopUpdater();
            }
        }
    }

    private void setUpdateRunnable() {
        updateRunnable = new StandingsProviderUpdateRunnable();
    }

    /**
     * Calls each listener once per group whose isLive() is true; with 2 listeners and 3 groups of
     * which 1 is live, that makes 2 calls. Non-live groups are stored but not pushed.
     */
    private void updateStandings(@NonNull Map<String, GroupStandings> standingsMap) {
        for (Listener listener : listenerSet) {
            for (Map.Entry<String, GroupStandings> entry : standingsMap.entrySet()) {
                if (entry.getValue().isLive()) {
                    listener.onStandingsUpdated(entry.getValue());
                }
            }
        }
    }

    /**
     * The context of the first call builds the instance; contexts passed later are ignored.
     */
    public static StandingsProvider with(@NonNull Context context) {
        if (instance == null) {
            synchronized (StandingsProvider.class) {
                if (instance == null) {
                    instance = new StandingsProvider(context);
                }
            }
        }

        return instance;
    }

    /**
     * Looks up by competition id, then by group id; returns null when either map has no entry.
     */
    @Nullable
    public GroupStandings getGroupStandings(@Nullable String competitionId,
            @Nullable String groupId) {
        if (!TextUtils.isEmpty(competitionId) || !TextUtils.isEmpty(groupId)) {
            Map<String, GroupStandings> groupStandingsMap = standingsMap.get(competitionId);
            if (groupStandingsMap != null) {
                return groupStandingsMap.get(groupId);
            }
        }
        return null;
    }

    /**
     * Makes one request per configured competition id. When several rounds are active, the last
     * active one in the list ends up stored.
     */
    public void initialize() {
        for (String competitionId : UefaCoreConfiguration.get().getCompetitionIdArray()) {
            RoundsProvider.with(context).getRounds(competitionId, new RoundsProvider.Callback() {
                @Override
                public void roundsLoaded(@Nullable List<Round> rounds) {
                    if (rounds != null) {
                        for (RoundTeaser teaser : rounds) {
                            if (teaser.isActive() && (!activeRounds.containsKey(competitionId) ||
                                    !teaser.equals(activeRounds.get(competitionId)))) {
                                activeRounds.put(competitionId, (Round) teaser);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Makes sure a runnable exists before handing the delay to the base updater.
     */
    @Override
    public void runUpdater(final int millis) {
        if (updateRunnable == null) {
            setUpdateRunnable();
        }
        super.runUpdater(millis);
    }

    public void startUpdater() {
        // The first check runs after 1 s.
        runUpdater(1000);
    }

    public void subscribe(Listener listener) {
        listenerSet.add(listener);
    }

    public void unsubscribe(Listener listener) {
        listenerSet.remove(listener);
    }

    public final class StandingsProviderUpdateRunnable implements Runnable {

        /**
         * Private, so only the provider creates the runnable.
         */
        private StandingsProviderUpdateRunnable() {}

        @Override
        public void run() {
            loadStandings();
        }
    }

    /**
     * Called on each successful load, once for every live group.
     */
    public interface Listener {

        void onStandingsUpdated(GroupStandings groupStandings);
    }
}
