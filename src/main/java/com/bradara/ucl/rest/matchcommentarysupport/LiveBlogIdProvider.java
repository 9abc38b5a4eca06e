package com.bradara.ucl.rest.matchcommentarysupport;

import android.content.Context;
import android.text.TextUtils;

import com.bradara.ucl.rest.helper.DrawWrapper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Static API for fetching the liveBlogId of a match.
 * <p/>
 * Pending callbacks are collected per matchId and all invoked once a request for that matchId completes.
 * Loaded matchId : liveBlogId pairs are cached in memory during runtime.
 */
public class LiveBlogIdProvider {

    /**
     * Entries are only ever added, so a matchId keeps its liveBlogId for the life of the process.
     */
    private static final ConcurrentHashMap<String, String> matchLiveBlogIdMap = new ConcurrentHashMap<>();

    private static final ConcurrentHashMap<String, Set<Callback>> callbacksMap = new ConcurrentHashMap<>();

    /**
     * The callback runs synchronously for null arguments, DrawWrapper holders and cache hits, and
     * otherwise later from the request result.
     */
    public static void getLiveBlogId(Context context, LiveBlogIdHolder holder, Callback callback) {

        // invoke callback always
        if (context == null || callback == null || holder == null) {
            if (callback != null) {
                callback.onLiveBlogIdLoaded(null);
            }
            return;
        }

        if (holder instanceof DrawWrapper) {
            // the holder already knows its liveBlogId, no request needed
            callback.onLiveBlogIdLoaded(holder.getLiveBlogId());
            return;
        }

        final String matchId = holder.getId();

        // first check if we have matchId-liveBlogId pair in cache
        final String cachedLiveBlogId = matchLiveBlogIdMap.get(matchId);
        // An empty cached id counts as a miss and is fetched again.
        if (!TextUtils.isEmpty(cachedLiveBlogId)) {
            callback.onLiveBlogIdLoaded(cachedLiveBlogId);
            return;
        }

        // no cached data for matchId-liveBlogId so we add the callback to the set of callbacks and hit the network
        Set<Callback> callbacks = callbacksMap.get(matchId);

        if (callbacks == null) {
            callbacks = Collections.newSetFromMap(new ConcurrentHashMap<Callback, Boolean>());
            callbacksMap.put(matchId, callbacks);
        }

        // register the callback before the request is started
        callbacks.add(callback);

        // The client is a singleton that keeps the first context it gets, so only the application
        // context is passed.
        MatchCommentarySupportClientProvider.with(context.getApplicationContext()).loadLiveBlogId(matchId, new retrofit.Callback<MatchInfoResponse>() {

            @Override
            public void success(MatchInfoResponse matchInfoResponse, Response response) {
                if (!matchInfoResponse.getData().isEmpty()) {
                    final MatchInfoResponse.MatchInfo matchInfo = matchInfoResponse.getData().get(0);
                    matchLiveBlogIdMap.put(matchInfo.getMatchId(), matchInfo.getLiveBlogId());
                }
                processCallbacks(matchId);
            }

            @Override
            public void failure(RetrofitError error) {
                // Nothing is cached on failure, so every pending callback receives null.
                processCallbacks(matchId);
            }
        });
    }

    /**
     * All callbacks registered for matchId get the same cached value, then the set is removed so
     * later calls start a new set.
     */
    private static void processCallbacks(String matchId) {
        final Set<Callback> callbacks = callbacksMap.get(matchId);
        if (callbacks != null) {
            final String liveBlogId = matchLiveBlogIdMap.get(matchId);
            for (Callback callback : callbacks) {
                callback.onLiveBlogIdLoaded(liveBlogId);
            }
            callbacksMap.remove(matchId);
        }
    }

    public static interface Callback {

        void onLiveBlogIdLoaded(String liveBlogId);

    }

}
