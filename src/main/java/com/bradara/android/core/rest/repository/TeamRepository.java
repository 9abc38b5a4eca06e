package com.bradara.android.core.rest.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.competition.CompetitionServiceRestClientProvider;
import com.bradara.android.core.rest.model.team.Team;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Loads a competition's teams of the season the app loads (the current one while none is set).
 */
public class TeamRepository extends BaseRepository {

    private static String season() {
        final String season = getCurrentSeason();
        return season != null ? season : CompetitionRepository.CURRENT_SEASON;
    }

    /**
     * With a null context no request is made, and the callback is never invoked.
     */
    public static void loadTeams(@NonNull RequestHelper.CacheControl cacheControl, @Nullable Context context,
                                 @NonNull String competitionId, @NonNull RepositoryCallback<List<Team>> repositoryCallback) {
        if (context != null) {
            CompetitionServiceRestClientProvider.with(context).loadTeams(cacheControl, competitionId, season(), callback(repositoryCallback));
        }
    }

    /**
     * With a null context no request is made, and the callback is never invoked.
     */
    public static void loadTeam(@NonNull RequestHelper.CacheControl cacheControl, @Nullable Context context,
                                @NonNull String competitionId, @NonNull String teamId, @NonNull RepositoryCallback<Team> repositoryCallback) {
        if (context != null) {
            CompetitionServiceRestClientProvider.with(context).loadTeam(cacheControl, competitionId, season(), teamId, callback(repositoryCallback));
        }
    }

    private static <T> Callback<T> callback(@NonNull RepositoryCallback<T> repositoryCallback) {
        return new Callback<T>() {
            @Override
            public void success(T data, Response response) {
                repositoryCallback.success(data);
            }

            @Override
            public void failure(RetrofitError error) {
                handleError(error, repositoryCallback);
            }
        };
    }
}
