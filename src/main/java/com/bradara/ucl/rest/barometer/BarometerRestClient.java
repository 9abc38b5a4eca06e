package com.bradara.ucl.rest.barometer;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.ucl.rest.barometer.model.DetailedRankingType;
import com.bradara.ucl.rest.barometer.model.EvolutionResponse;
import com.bradara.ucl.rest.barometer.model.PrimaryRankingType;
import com.bradara.ucl.rest.barometer.model.RankingResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

/**
 * Client for top stats api
 */
public interface BarometerRestClient {

    String DEFAULT_RANKING_STATISTIC_SET = "FIELD_POSITION_SET";
    int DEFAULT_RANKING_OFFSET = 0;
    /**
     * Only the first 100 ranks are requested. The offset is fixed at 0, so there is no paging.
     */
    int DEFAULT_RANKING_LIMIT = 100;

    /**
     * Both evolution calls always use dateOffset=0, dateLimit=10 and rankOffset=0, e.g.
     * "/full-evolution?dateOffset=0&dateLimit=10&rankOffset=0". The rank limit is not in the fixed
     * path; callers pass it as rankLimit.
     */
    int DEFAULT_EVOLUTION_DATE_OFFSET = 0;
    int DEFAULT_EVOLUTION_DATE_LIMIT = 10;
    int DEFAULT_EVOLUTION_RANK_OFFSET = 0;
    int DEFAULT_EVOLUTION_RANK_LIMIT = 10;

    /**
     * Loads top stats for given ranking and position data
     *
     * @param fieldPosition field position to load top stats for
     * @param callback      to be called after loading rankings
     */
    @GET("/rankings?limit=" + DEFAULT_RANKING_LIMIT + "&offset=" + DEFAULT_RANKING_OFFSET + "&statisticSet=" + DEFAULT_RANKING_STATISTIC_SET)
    void loadRanking(
            @Header("Cache-Control") RequestHelper.CacheControl cacheControl,
            @Query("fieldPosition") PrimaryRankingType fieldPosition,
            @Query("detailedFieldPosition") DetailedRankingType detailedFieldPosition,
            Callback<RankingResponse> callback
    );

    /**
     * @param teamCountryCode two letter country code for filtering
     * @param limit           max number of ranks to be returned from backend
     * @param callback        to be called after loading rankings
     */
    @GET("/rankings?offset=0")
    void getTopCountryLeaguePlayers(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                                    @Query("limit") int limit, @Query("teamCountryCode") String teamCountryCode, Callback<RankingResponse> callback);

    /**
     * @param playerCountryCode two letter country code for filtering
     * @param limit             max number of ranks to be returned from backend
     * @param callback          to be called after loading rankings
     */
    @GET("/rankings?offset=0")
    void getTopCountryPlayers(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                              @Query("limit") int limit, @Query("playerCountryCode") String playerCountryCode, Callback<RankingResponse> callback);

    /**
     * Loads full evolution data for given ranking position
     *
     * @param fieldPosition field position to load full evolution for
     * @param callback      to be called after loading rankings
     */
    @GET("/full-evolution?dateOffset=" + DEFAULT_EVOLUTION_DATE_OFFSET + "&dateLimit=" + DEFAULT_EVOLUTION_DATE_LIMIT + "&rankOffset=" + DEFAULT_EVOLUTION_RANK_OFFSET)
    void loadFullEvolution(
            @Header("Cache-Control") RequestHelper.CacheControl cacheControl,
            @Query("fieldPosition") PrimaryRankingType fieldPosition,
            @Query("rankLimit") int rankLimit,
            Callback<EvolutionResponse> callback
    );

    /**
     * Loads top player evolution data for given ranking position
     *
     * @param fieldPosition field position to load top player evolution for
     * @param callback      to be called after loading evolution
     */
    @GET("/top-player-evolution?dateOffset=" + DEFAULT_EVOLUTION_DATE_OFFSET + "&dateLimit=" + DEFAULT_EVOLUTION_DATE_LIMIT + "&rankOffset=" + DEFAULT_EVOLUTION_RANK_OFFSET)
    void loadTopPlayerEvolution(
            @Header("Cache-Control") RequestHelper.CacheControl cacheControl,
            @Query("fieldPosition") PrimaryRankingType fieldPosition,
            @Query("rankLimit") int rankLimit,
            Callback<EvolutionResponse> callback
    );
}
