/*
 * Static helpers that start four MVP REST loads through MvpRestClientProvider and adapt each
 * Retrofit callback to a listener interface. Each method builds an anonymous Callback: success
 * forwards the parsed body and ignores the raw Response, and failure forwards the RetrofitError.
 * The cache control passes through unchanged, and the class keeps no state of its own.
 * WeekPollsResponseListener serves both week-poll loads, so an implementer must handle both pairs
 * of events.
 */
package com.bradara.ucl.ui.playeroftheweek;

import android.content.Context;

import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.mvp.MvpRestClientProvider;
import com.bradara.ucl.rest.mvp.model.MatchPollsResponse;
import com.bradara.ucl.rest.mvp.model.MvpStatusResponse;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.ucl.rest.mvp.model.WeekPollsResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Logic for rest calls, common interface for loading data.
 */
public class PotwRestLogic {

    /**
     * The listener is called without a null check in both success and failure, so a null listener
     * fails only when the response arrives, not when the load starts.
     */
    public static void loadMvpStatus(final Context context, final RequestHelper.CacheControl cacheControl,
        final PotwRestLogic.MVPStatusResponseListener mvpStatusResponseListener) {
        final Callback<MvpStatusResponse> callback = new Callback<MvpStatusResponse>() {

            @Override
            public void success(final MvpStatusResponse mvpStatusResponse, final Response response) {
                mvpStatusResponseListener.onMvpStatusLoadingSuccess(mvpStatusResponse);
            }

            @Override
            public void failure(final RetrofitError error) {
                mvpStatusResponseListener.onMvpStatusError(error);
            }

        };
        // The method returns once the callback is handed to the client, and the listener hears
        // about the result through that callback.
        MvpRestClientProvider.with(context).loadStatus(cacheControl, callback);
    }

    /**
     * Loads the current match polls. A success delivers the whole MatchPollsResponse wrapper,
     * leaving the listener to unpack it.
     */
    public static void loadPotmMatches(final Context context, final RequestHelper.CacheControl cacheControl,
        final PotwRestLogic.MatchPollsResponseListener matchPollsResponseListener) {
        final Callback<MatchPollsResponse> callback = new Callback<MatchPollsResponse>() {
            @Override
            public void success(final MatchPollsResponse matchPollsResponse,
                final Response response) {
                matchPollsResponseListener.onMatchPollsLoadingSuccess(matchPollsResponse);
            }

            @Override
            public void failure(final RetrofitError error) {
                matchPollsResponseListener.onMatchPollsError(error);
            }
        };

        MvpRestClientProvider.with(context).loadCurrentMatchPolls(cacheControl, callback);
    }

    /**
     * Unlike the other loads, this body is a single WeekPoll rather than a response wrapper, and
     * it is passed on as is.
     */
    public static void loadCurrentWeekPoll(final Context context, final RequestHelper.CacheControl cacheControl,
        final PotwRestLogic.WeekPollsResponseListener weekPollsResponseListener) {
        final Callback<WeekPoll> callback = new Callback<WeekPoll>() {
            @Override
            public void success(final WeekPoll weekPoll, final Response response) {
                weekPollsResponseListener.onCurrentWeekPollLoadingSuccess(weekPoll);
            }

            @Override
            public void failure(final RetrofitError error) {
                weekPollsResponseListener.onCurrentWeekPollError(error);
            }
        };

        MvpRestClientProvider.with(context).loadCurrentWeekPoll(cacheControl, callback);
    }

    /**
     * Loads the closed week polls.
     * @param context
     * @param cacheControl
     * @param weekPollsResponseListener
     */
    public static void loadClosedWeekPolls(final Context context, final RequestHelper.CacheControl cacheControl,
        final PotwRestLogic.WeekPollsResponseListener weekPollsResponseListener) {
        // Reports through the closed-week pair of WeekPollsResponseListener methods, so one
        // listener can serve this load and loadCurrentWeekPoll without mixing up their results.
        final Callback<WeekPollsResponse> callback = new Callback<WeekPollsResponse>() {
            @Override
            public void success(final WeekPollsResponse weekPollsResponse, final Response response) {
                weekPollsResponseListener.onClosedWeekPollsLoaded(weekPollsResponse);
            }

            @Override
            public void failure(final RetrofitError error) {
                weekPollsResponseListener.onClosedWeekPollsError(error);
            }
        };

        MvpRestClientProvider.with(context).loadClosedWeekPolls(cacheControl, callback);
    }

    /**
     * Implemented by callers of loadMvpStatus; each response reaches it through exactly one of the
     * two methods.
     */
    public interface MVPStatusResponseListener {
        /**
         * On mvp status loading success.
         *
         * @param mvpStatusResponse
         *         the mvp status response
         */
        void onMvpStatusLoadingSuccess(final MvpStatusResponse mvpStatusResponse);

        /**
         * On mvp status error.
         *
         * @param error
         *         the error
         */
        void onMvpStatusError(final RetrofitError error);
    }

    /**
     * Implemented by callers of loadPotmMatches; the error method receives the RetrofitError
     * unchanged.
     */
    public interface MatchPollsResponseListener {

        /**
         * Result of loading matches for potw content
         *
         * @param matchPollsResponse
         */
        void onMatchPollsLoadingSuccess(final MatchPollsResponse matchPollsResponse);

        /**
         * Error loading Retrofit error
         *
         * @param error
         */
        void onMatchPollsError(final RetrofitError error);
    }

    /**
     * Shared by loadCurrentWeekPoll and loadClosedWeekPolls. Each load fires only its own pair of
     * methods, so a caller that uses just one load still has to implement all four.
     */
    public interface WeekPollsResponseListener {

        /**
         * Result of loading of current on going week poll for potw content
         *
         * @param weekPoll
         */
        void onCurrentWeekPollLoadingSuccess(final WeekPoll weekPoll);

        /**
         * Error loading Retrofit error
         *
         * @param error
         */
        void onCurrentWeekPollError(final RetrofitError error);

        /**
         * Result of loading weeks potw content for poll results
         * @param weekPollsResponse list of weeks poll
         */
        void onClosedWeekPollsLoaded(final WeekPollsResponse weekPollsResponse);

        /**
         * Error loading list of closed week polls Retrofit error
         *
         * @param error
         */
        void onClosedWeekPollsError(final RetrofitError error);
    }
}
