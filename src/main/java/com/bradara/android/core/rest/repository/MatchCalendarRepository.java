/*
 * Loads a season's fixture list through the match service, sending the season id together with the
 * device's current UTC offset in hours. A Retrofit success hands the body straight to the
 * repository callback, and a failure is wrapped in a RepositoryError.
 */
package com.bradara.android.core.rest.repository;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.match.MatchServiceRestClientProvider;
import com.bradara.android.core.rest.model.FixtureResponse;

import java.util.Date;
import java.util.TimeZone;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MatchCalendarRepository extends BaseRepository {

    public static void loadFixtures(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String seasonId, final @NonNull RepositoryCallback<FixtureResponse> repositoryCallback) {
        // With a null context no request is made and neither callback method ever runs.
        if (context != null) {
            // current time zone offset in hours
            double timeZoneOffset = TimeZone.getDefault().getOffset(new Date().getTime()) / 3600000.;
            MatchServiceRestClientProvider.with(context).loadFixtures(cacheControl, seasonId, timeZoneOffset, new Callback<FixtureResponse>() {
                @Override
                public void success(FixtureResponse fixtureResponse, Response response) {
                    repositoryCallback.success(fixtureResponse);
                }

                @Override
                public void failure(RetrofitError error) {
                    repositoryCallback.failure(new RepositoryError(error));
                }
            });
        }
    }

}
