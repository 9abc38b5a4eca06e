/*
 * Serves each competition's rounds from an in-memory map and only asks RoundRepository again when
 * no list is stored or the last successful load is ten hours old. getRounds answers at once from
 * the map while it is fresh. Otherwise it loads, stores a non-empty result with its request time
 * and hands out a copy, falling back to the earlier list on failure or empty results. One shared
 * instance is created through with().
 */
package com.bradara.android.core.helper;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.RoundRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the rounds of each competition (current season) in memory once loaded. They are loaded
 * again when asked for after MIN_REQUEST_DISTANCE_MILLIS; until then, and when a load fails, the
 * stored ones are handed out. Callers get copies of the stored list.
 */
public class RoundsProvider {

    /**
     * 10 × 3,600,000 = 36,000,000 ms between loads of the same competition.
     */
    private static final long MIN_REQUEST_DISTANCE_MILLIS = DateUtils.HOUR_IN_MILLIS * 10L;

    private static volatile RoundsProvider instance = null;

    private final Context context;

    private final Map<String, List<Round>> rounds = new HashMap<>();

    /**
     * Set only together with a stored list, so a failed or empty load leaves the old time and the
     * next call loads again.
     */
    private final Map<String, Long> lastRequestExecutionTime = new HashMap<>();

    public static RoundsProvider with(@NonNull Context context) {
        if (instance == null) {
            synchronized (RoundsProvider.class) {
                if (instance == null) {
                    // The application context keeps the shared instance from holding on to an
                    // activity.
                    instance = new RoundsProvider(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private RoundsProvider(Context context) {
        this.context = context;
    }

    public void getRounds(@NonNull final String competitionId, @NonNull final Callback callback) {
        // Taken before the request and stored as the load time, so the window counts from when the
        // request started.
        final long now = System.currentTimeMillis();
        final List<Round> stored = rounds.get(competitionId);
        final Long last = lastRequestExecutionTime.get(competitionId);
        // With a load at 0 h, a call at 9 h is served from memory; at exactly 10 h the difference
        // equals the limit, so it reloads.
        if (stored != null && last != null && now - last < MIN_REQUEST_DISTANCE_MILLIS) {
            callback.roundsLoaded(new ArrayList<>(stored));
            return;
        }
        RoundRepository.loadRounds(RequestHelper.CacheControl.DEFAULT, context, competitionId, new RepositoryCallback<List<Round>>() {
            @Override
            public void success(List<Round> loaded) {
                if (loaded != null && !loaded.isEmpty()) {
                    rounds.put(competitionId, loaded);
                    lastRequestExecutionTime.put(competitionId, now);
                    callback.roundsLoaded(new ArrayList<>(loaded));
                } else {
                    // Null only when nothing was ever stored for this competition.
                    callback.roundsLoaded(stored != null ? new ArrayList<>(stored) : null);
                }
            }

            @Override
            public void failure(@NonNull RepositoryError error) {
                // fall back to the previously stored rounds, if any
                callback.roundsLoaded(stored != null ? new ArrayList<>(stored) : null);
            }
        });
    }

    public interface Callback {

        void roundsLoaded(@Nullable List<Round> rounds);
    }
}
