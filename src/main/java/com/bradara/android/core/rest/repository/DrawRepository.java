/*
 * Fetches draw data (teaser lists, one draw's detail, its pots and its results) through the client
 * returned by UefaRestClientProvider.with(context) and relays each Retrofit callback to a
 * RepositoryCallback. Every method follows one pattern: with a null context nothing is requested
 * and the callback is never invoked; otherwise a response body goes to callback.success and a
 * RetrofitError is converted by RepositoryError.with before reaching callback.failure. Teaser
 * lists are scoped by values from BaseRepository, while the other three lookups are keyed only by
 * a draw id.
 */
package com.bradara.android.core.rest.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.UefaRestClientProvider;
import com.bradara.android.core.rest.model.draw.DrawDetail;
import com.bradara.android.core.rest.model.draw.DrawResult;
import com.bradara.android.core.rest.model.draw.DrawRoundPot;
import com.bradara.android.core.rest.model.draw.DrawTeaser;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DrawRepository extends BaseRepository {

    /**
     * Loads draw teasers sorted by the given order, which may be null, for the configured
     * competitions and the current season.
     */
    public static void loadAllDraws(@NonNull RequestHelper.CacheControl cacheControl, @Nullable Context context, @Nullable Order order, @NonNull final RepositoryCallback<List<DrawTeaser>> callback) {
        if (context != null) {
            // The whole competition id array and the current season from BaseRepository are read
            // at call time, so the request follows whatever BaseRepository holds at that moment.
            UefaRestClientProvider.with(context).loadDraws(cacheControl, getCompetitionIdArray(), getCurrentSeason(), order, new Callback<List<DrawTeaser>>() {
                @Override
                public void success(List<DrawTeaser> teasers, Response response) {
                    callback.success(teasers);
                }

                @Override
                public void failure(RetrofitError error) {
                    // Callers only ever see RepositoryError, so code handling failures does not
                    // depend on Retrofit types.
                    callback.failure(RepositoryError.with(error));
                }
            });
        }
    }

    /**
     * Sends the same teaser request as loadAllDraws, built from the competition ids, current
     * season and order.
     */
    public static void loadCurrentDraws(@NonNull RequestHelper.CacheControl cacheControl, @Nullable Context context, @Nullable Order order, @NonNull final RepositoryCallback<List<DrawTeaser>> callback) {
        if (context != null) {
            UefaRestClientProvider.with(context).loadDraws(cacheControl, getCompetitionIdArray(), getCurrentSeason(), order, new Callback<List<DrawTeaser>>() {
                @Override
                public void success(List<DrawTeaser> teasers, Response response) {
                    callback.success(teasers);
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(RepositoryError.with(error));
                }
            });
        }
    }

    /**
     * Loads the detail of the single draw identified by drawId; the response is a DrawDetail even
     * though the success parameter is named teams.
     */
    public static void loadDraw(@NonNull RequestHelper.CacheControl cacheControl, @Nullable Context context, @NonNull String drawId, @NonNull final RepositoryCallback<DrawDetail> callback) {
        if (context != null) {
            UefaRestClientProvider.with(context).loadDraw(cacheControl, drawId, new Callback<DrawDetail>() {
                @Override
                public void success(DrawDetail teams, Response response) {
                    callback.success(teams);
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(RepositoryError.with(error));
                }
            });
        }
    }

    /**
     * Loads the pots of one draw, as a list of DrawRoundPot.
     */
    public static void loadDrawPots(@NonNull RequestHelper.CacheControl cacheControl, @Nullable Context context, @NonNull String drawId, @NonNull final RepositoryCallback<List<DrawRoundPot>> callback) {
        if (context != null) {
            UefaRestClientProvider.with(context).loadDrawPots(cacheControl, drawId, new Callback<List<DrawRoundPot>>() {
                @Override
                public void success(List<DrawRoundPot> drawTeamPots, Response response) {
                    callback.success(drawTeamPots);
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(RepositoryError.with(error));
                }
            });
        }
    }

    /**
     * Loads the results of one draw; an empty list from the service is passed on to
     * callback.success unchanged.
     */
    public static void loadDrawResults(@NonNull RequestHelper.CacheControl cacheControl, @Nullable Context context, @NonNull String drawId, @NonNull final RepositoryCallback<List<DrawResult>> callback) {
        if (context != null) {
            UefaRestClientProvider.with(context).loadDrawResults(cacheControl, drawId, new Callback<List<DrawResult>>() {
                @Override
                public void success(List<DrawResult> drawResults, Response response) {
                    callback.success(drawResults);
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(RepositoryError.with(error));
                }
            });
        }
    }
}
