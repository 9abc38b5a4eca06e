/*
 * Caches live blog info per match and per draw in static maps, and merges concurrent requests for
 * the same ID. getLiveBlogInfo decides whether the holder is a draw, loadLiveBlogInfo serves
 * cached data at once or queues the callback and starts a repository load, and processCallbacks
 * delivers the result to every queued callback. Failed loads are not cached, so a later call tries
 * again.
 */
package com.bradara.android.core.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bradara.android.core.rest.liveblog.LiveBlogInfoHolder;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.rest.repository.LiveBlogRepository;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LiveBlogInfoProvider {

    /**
     * Match and draw IDs use separate map pairs so that a match and a draw with equal IDs do not
     * share cached info or callbacks.
     */
    private static final ConcurrentHashMap<String, LiveBlogInfo> matchLiveBlogInfoMap = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, Set<Callback>> matchCallbacksMap = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, LiveBlogInfo> drawLiveBlogInfoMap = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, Set<Callback>> drawCallbacksMap = new ConcurrentHashMap<>();

    public static void getLiveBlogInfo(@Nullable Context context, @Nullable LiveBlogInfoHolder holder, @Nullable Callback callback) {
        if (context != null && callback != null && holder != null) {
            String id = holder.getId();
            // A DrawWrapper holder passes its ID as drawId; every other holder passes it as
            // matchId.
            if (holder instanceof DrawWrapper) {
                loadLiveBlogInfo(context, holder, callback, null, id);
            } else {
                loadLiveBlogInfo(context, holder, callback, id, null);
            }
        } else if (callback != null) {
            // Missing context or holder still answers the callback, with null, so callers are not
            // left waiting.
            callback.onLiveBlogInfoLoaded(null);
        }
    }

    private static void loadLiveBlogInfo(@Nullable Context context, @NonNull LiveBlogInfoHolder holder, @NonNull Callback callback, @Nullable String matchId, @Nullable String drawId) {

        ConcurrentHashMap<String, LiveBlogInfo> liveBlogInfoMap;
        ConcurrentHashMap<String, Set<Callback>> callbacksMap;

        // An empty or null matchId selects the draw maps, so a non-draw holder with an empty ID is
        // looked up in the draw cache.
        if (!TextUtils.isEmpty(matchId)) {
            liveBlogInfoMap = matchLiveBlogInfoMap;
            callbacksMap = matchCallbacksMap;
        } else {
            liveBlogInfoMap = drawLiveBlogInfoMap;
            callbacksMap = drawCallbacksMap;
        }

        final String holderId = holder.getId();

        final LiveBlogInfo cachedInfo = liveBlogInfoMap.get(holderId);
        // A cache hit calls back synchronously, before this method returns.
        if (cachedInfo != null) {
            callback.onLiveBlogInfoLoaded(cachedInfo);
        } else {
            Set<Callback> callbacks = callbacksMap.get(holderId);
            if (callbacks == null) {
                // A concurrent set lets callbacks be added while a response thread is iterating
                // the set.
                callbacks = Collections.newSetFromMap(new ConcurrentHashMap<Callback, Boolean>());
                callbacksMap.put(holderId, callbacks);
            }
            callbacks.add(callback);

            final ConcurrentHashMap<String, LiveBlogInfo> finalLiveBlogInfoMap = liveBlogInfoMap;
            final ConcurrentHashMap<String, Set<Callback>> finalCallbacksMap = callbacksMap;
            // Each cache miss issues its own request, even while another request for the same ID
            // is pending; the first response to arrive notifies every callback queued so far.
            LiveBlogRepository.loadLiveBlogInfo(RequestHelper.CacheControl.DEFAULT, context, matchId, drawId).subscribe(liveBlogInfo -> {
                // When holderId is null nothing is cached and queued callbacks are not notified on
                // success.
                if (holderId != null) {
                    finalLiveBlogInfoMap.put(holderId, liveBlogInfo);
                    processCallbacks(holderId, liveBlogInfo, finalCallbacksMap);
                }
            }, throwable -> processCallbacks(holderId, null, finalCallbacksMap));
        }
    }

    private static void processCallbacks(@NonNull String key, @Nullable LiveBlogInfo liveBlogInfo, @NonNull ConcurrentHashMap<String, Set<Callback>> callbacksMap) {
        // Removing the set before notifying means each callback fires at most once, and callers
        // arriving later start a fresh queue.
        final Set<Callback> callbacks = callbacksMap.remove(key);
        if (callbacks != null) {
            for (Callback callback : callbacks) {
                callback.onLiveBlogInfoLoaded(liveBlogInfo);
            }
        }
    }

    public interface Callback {

        void onLiveBlogInfoLoaded(@Nullable LiveBlogInfo liveBlogInfo);

    }

}
