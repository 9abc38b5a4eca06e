package com.bradara.android.core.rest.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.base.UefaCoreConfiguration;

import retrofit.RetrofitError;

/**
 * Base of the static repositories: the competitions and the season they load come from the core
 * configuration.
 */
public abstract class BaseRepository {

    /**
     * The ids of the competitions the app loads, the main competition first.
     */
    @NonNull
    public static String[] getCompetitionIdArray() {
        return UefaCoreConfiguration.get().getCompetitionIdArray();
    }

    /**
     * The season (its year) the app loads; null lets the server pick its current season.
     */
    @Nullable
    public static String getCurrentSeason() {
        return UefaCoreConfiguration.get().getCurrentSeason();
    }

    /**
     * Hands a failed request's error to the callback.
     */
    protected static <T> void handleError(@NonNull RetrofitError error, @NonNull RepositoryCallback<T> repositoryCallback) {
        repositoryCallback.failure(RepositoryError.with(error));
    }
}
