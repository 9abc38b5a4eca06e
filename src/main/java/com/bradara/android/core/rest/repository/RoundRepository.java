/*
 * Loads competition rounds from CompetitionServiceRestClientProvider, either one round by id or
 * all rounds of a competition in the season given by the inherited getCurrentSeason. The two
 * callback methods skip the request when the context is null and otherwise forward the body or the
 * RetrofitError to a RepositoryCallback. The list-returning overload gets its result straight from
 * the provider instead of through a callback.
 */
package com.bradara.android.core.rest.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.competition.CompetitionServiceRestClientProvider;
import com.bradara.android.core.rest.model.Round;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RoundRepository extends BaseRepository
{
    /**
     * Fetches a single round by roundId. When the context is null nothing is requested and the
     * callback never fires.
     */
    public static void loadRound(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String roundId, @NonNull final RepositoryCallback<Round> repositoryCallback)
    {
        if (context != null)
        {
            CompetitionServiceRestClientProvider.with(context).loadRound(cacheControl, roundId, new Callback<Round>()
            {
                @Override
                public void success(Round round, Response response)
                {
                    repositoryCallback.success(round);
                }

                @Override
                public void failure(RetrofitError error)
                {
                    repositoryCallback.failure(error);
                }
            });
        }
    }

    /**
     * Asks for every round of competitionId in the current season, passing null as the fourth
     * argument. A null context means no request and no callback.
     */
    public static void loadRounds(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String competitionId, @NonNull final RepositoryCallback<List<Round>> repositoryCallback)
    {
        if (context != null)
        {
            CompetitionServiceRestClientProvider.with(context).loadRounds(cacheControl, competitionId, getCurrentSeason(), null, new Callback<List<Round>>()
            {
                @Override
                public void success(List<Round> rounds, Response response)
                {
                    repositoryCallback.success(rounds);
                }

                @Override
                public void failure(RetrofitError error)
                {
                    repositoryCallback.failure(error);
                }
            });
        }
    }

    /**
     * Shares the name loadRound but returns the rounds of a whole competition, which is the same
     * query loadRounds makes, only without a callback. Returns null when the context is null, so
     * callers cannot tell that case apart from a null result from the provider.
     */
    @Nullable
    public static List<Round> loadRound(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String competitionId)
    {
        if (context != null)
        {
            return CompetitionServiceRestClientProvider.with(context).loadRounds(cacheControl, competitionId, getCurrentSeason(), null);
        }
        return null;
    }
}
