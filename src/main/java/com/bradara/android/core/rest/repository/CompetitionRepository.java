package com.bradara.android.core.rest.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.ApiResponse;
import com.bradara.android.core.api.Failure;
import com.bradara.android.core.api.Success;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.competition.CompetitionServiceRestClientProvider;
import com.bradara.android.core.rest.competition.CompetitionServiceRestClientProvider2;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.competition.CompetitionResponse;
import com.bradara.android.core.rest.model.competition.Season;
import com.bradara.android.core.rest.model.team.Team;

import io.reactivex.Single;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Apart from loadCompetitions, every method here uses the first entry of getCompetitionIdArray().
 * An empty array throws ArrayIndexOutOfBoundsException before any request is made.
 */
public class CompetitionRepository extends BaseRepository {

    /**
     * Sent where a season year is expected, as in loadTeamsForCurrentSeason.
     */
    public static final String CURRENT_SEASON = "current";

    public static void loadCompetitions(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final Context context, @NonNull final String countryCode, @NonNull final RepositoryCallback<List<CompetitionResponse>> callback) {
        // With a null context no request is made, and the callback is never invoked.
        if (context != null) {
            CompetitionServiceRestClientProvider.with(context).getCompetitionsForCountry(cacheControl, 1, 20, countryCode, new Callback<List<CompetitionResponse>>() {
                @Override
                public void success(List<CompetitionResponse> competitionResponses, Response response) {
                    callback.success(competitionResponses);
                }

                @Override
                public void failure(RetrofitError error) {
                    callback.failure(RepositoryError.with(error));
                }
            });
        }
    }

    /**
     * Loads the year of the active season for the first entry of
     * {@link BaseRepository#getCompetitionIdArray()}.
     */
    @NonNull
    public static Single<String> loadCurrentSeasonYear(@NonNull Context context) {
        // If no season is ACTIVE, firstOrError fails with NoSuchElementException. If several are
        // ACTIVE, the first in the returned order wins.
        return CompetitionServiceRestClientProvider2.with(context).loadSeasons(getCompetitionIdArray()[0])//
                .flattenAsObservable(seasons -> seasons)//
                .filter(season -> season.getStatus().equals(Season.Status.ACTIVE))//
                .firstOrError()//
                .map(Season::getSeasonYear);
    }

    /**
     * Loads the years of the inactive seasons for the first entry of
     * {@link BaseRepository#getCompetitionIdArray()}.
     */
    @NonNull
    public static Single<List<String>> loadHistoricalSeasons(@NonNull Context context) {
        // If no season is INACTIVE, the result is an empty list, not an error.
        return CompetitionServiceRestClientProvider2.with(context).loadSeasons(getCompetitionIdArray()[0])//
                .flattenAsObservable(seasons -> seasons)//
                .filter(season -> season.getStatus().equals(Season.Status.INACTIVE))//
                .map(Season::getSeasonYear)//
                .toList();
    }

    /**
     * Loads the rounds of the given season for the first entry of
     * {@link BaseRepository#getCompetitionIdArray()}.
     */
    @NonNull
    public static Single<List<Round>> loadRounds(@NonNull final Context context, @NonNull final Integer seasonYearEndYear) {
        // The season year is sent as its decimal string, for example 2024 becomes "2024".
        return CompetitionServiceRestClientProvider2.with(context).loadRounds(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray()[0], String.valueOf(seasonYearEndYear), null);
    }

    /**
     * Loads all teams of the given season for the first entry of
     * {@link BaseRepository#getCompetitionIdArray()}.
     *
     * @param context           The Android {@link Context}
     * @param seasonYearEndYear The season to load the teams for
     */
    @NonNull
    public static Single<List<Team>> loadTeams(@NonNull final Context context, @NonNull final String seasonYearEndYear) {
        return CompetitionServiceRestClientProvider2.with(context)//
                .loadTeams(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray()[0], seasonYearEndYear);
    }

    /**
     * Loads the teams of the current season, wrapping the result in an {@link ApiResponse}.
     */
    @NonNull
    public static Single<ApiResponse<List<Team>>> loadTeamsForCurrentSeason(@NonNull final Context context) {
        // Errors become a Failure value, so this Single does not signal onError. The cast makes
        // map emit the ApiResponse supertype that onErrorReturn must also produce.
        return CompetitionServiceRestClientProvider2.with(context)//
                .loadTeams(RequestHelper.CacheControl.DEFAULT, getCompetitionIdArray()[0], CURRENT_SEASON)//
                .map(teams -> (ApiResponse<List<Team>>) new Success<>(teams))//
                .onErrorReturn(Failure::new);
    }
}
