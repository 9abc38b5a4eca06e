package com.bradara.android.core.rest.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.broadcaster.BroadcasterRestClientProvider;
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcasterResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Static entry points for broadcaster lookups. Every request sends DEFAULT_OFFSET and
 * DEFAULT_LIMIT, so one call returns only that single page.
 */
public class BroadcasterRepository extends BaseRepository {

    /**
     * The limit used when loading broadcasters.
     */
    public static final int DEFAULT_LIMIT = 200;

    /**
     * The offset used when loading broadcasters.
     */
    public static final int DEFAULT_OFFSET = 0;

    /**
     * @see #loadBroadcasters(Context, RequestHelper.CacheControl, String, String, RepositoryCallback)
     */
    public static void loadBroadcastersByMatchDay(@Nullable Context context, @NonNull RequestHelper.CacheControl cacheControl, @NonNull String matchDay, @NonNull final RepositoryCallback<MatchBroadcasterResponse> callback) {
        // round is passed as null, so only the match day narrows the request.
        loadBroadcasters(context, cacheControl, null, matchDay, callback);
    }

    /**
     * @see #loadBroadcasters(Context, RequestHelper.CacheControl, String, String, RepositoryCallback)
     */
    public static void loadBroadcastersByRound(@Nullable Context context, @NonNull RequestHelper.CacheControl cacheControl, @NonNull String round, @NonNull final RepositoryCallback<MatchBroadcasterResponse> callback) {
        // matchDay is passed as null, so only the round narrows the request.
        loadBroadcasters(context, cacheControl, round, null, callback);
    }

    /**
     * Loads the broadcasters for the given {@code round} and/or {@code matchDay}, using
     * {@link #DEFAULT_OFFSET} and {@link #DEFAULT_LIMIT}.
     * <p>
     * If no {@link Context} is given, {@link RepositoryCallback#failure(RepositoryError)} is called
     * with an empty {@link RepositoryError}.
     */
    public static void loadBroadcasters(@Nullable Context context, @NonNull RequestHelper.CacheControl cacheControl, @Nullable final String round, @Nullable final String matchDay, @NonNull final RepositoryCallback<MatchBroadcasterResponse> callback) {
        if (context != null) {
            BroadcasterRestClientProvider.with(context).loadBroadcasters(cacheControl, round, matchDay, DEFAULT_OFFSET, DEFAULT_LIMIT, new Callback<MatchBroadcasterResponse>() {
                @Override
                public void success(MatchBroadcasterResponse matchBroadcasterResponse, Response response) {
                    // The Retrofit Response is dropped; callers only receive the parsed body.
                    callback.success(matchBroadcasterResponse);
                }

                @Override
                public void failure(RetrofitError error) {
                    // The RetrofitError is wrapped so callers depend only on RepositoryError.
                    callback.failure(RepositoryError.with(error));
                }
            });
        } else {
            // This failure is delivered synchronously on the calling thread, before this method
            // returns.
            callback.failure(new RepositoryError());
        }
    }

}
