/*
 * Loads group standings, either for one group or for all groups, in the current season. The
 * callback methods check for a null context, call UefaRestClientProvider and hand the body or the
 * RetrofitError to a RepositoryCallback. The Single method uses UefaRestClientProvider2 and takes
 * its season from the caller instead.
 */
package com.bradara.android.core.rest.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.UefaRestClientProvider;
import com.bradara.android.core.rest.UefaRestClientProvider2;
import com.bradara.android.core.rest.model.GroupStandings;

import io.reactivex.Single;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StandingsRepository extends BaseRepository
{
    /**
     * Fetches the table for a single groupId within competitionIds. Nothing is requested or
     * reported when the context is null.
     */
    public static void loadGroupStandings(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String competitionIds, @NonNull final String groupId, @NonNull final RepositoryCallback<GroupStandings> repositoryCallback)
    {
        if (context != null)
        {
            UefaRestClientProvider.with(context).loadGroupStandings(cacheControl, competitionIds, getCurrentSeason(), groupId, new Callback<GroupStandings>()
            {
                @Override
                public void success(GroupStandings groupStandings, Response response)
                {
                    repositoryCallback.success(groupStandings);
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
     * Delegates to the overload below with a null matchday, so null is what reaches the provider's
     * matchday parameter.
     */
    public static void loadAllStandings(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String competitionIds, @NonNull final RepositoryCallback<List<GroupStandings>> repositoryCallback)
    {
        loadAllStandings(cacheControl, context, competitionIds, null, repositoryCallback);
    }

    /**
     * Fetches all group standings for competitionIds in the current season, optionally at one
     * matchday. With a null context no request is made and no callback fires.
     */
    public static void loadAllStandings(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String competitionIds, @Nullable final String matchday, @NonNull final RepositoryCallback<List<GroupStandings>> repositoryCallback)
    {
        if (context != null)
        {
            UefaRestClientProvider.with(context).loadAllStandings(cacheControl, competitionIds, getCurrentSeason(), matchday, new Callback<List<GroupStandings>>()
            {
                @Override
                public void success(List<GroupStandings> groupStandingsList, Response response)
                {
                    repositoryCallback.success(groupStandingsList);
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
     * Returns a Single for all standings of the first id from getCompetitionIdArray, so that array
     * must hold at least one entry. The matchday goes through String.valueOf, so 5 becomes "5" and
     * null becomes the text "null" rather than a null argument. The season is passed on as given
     * and does not come from getCurrentSeason.
     */
    public static Single<List<GroupStandings>> loadAllStandings(@NonNull final RequestHelper.CacheControl cacheControl, @NonNull final Context context, @Nullable final Integer matchday, @Nullable final String season)
    {
        return UefaRestClientProvider2.with(context).loadAllStandings(cacheControl, getCompetitionIdArray()[0], String.valueOf(matchday), season);
    }
}
