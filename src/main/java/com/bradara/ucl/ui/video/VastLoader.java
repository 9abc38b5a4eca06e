/*
 * Fetches a VAST document over HTTP with OkHttp and follows its wrapper chain until an inline ad
 * is found. load fills in the URL placeholders and enqueues an asynchronous GET with this object
 * as the callback. onResponse parses the body and merges it into the one VastHolder owned by this
 * loader. It then either reports the holder, loads the next wrapper's ad tag URI, or reports null.
 * Network failures and parse failures also report null, and the result reaches the callback from
 * OkHttp's callback, not from the thread that called load.
 */
package com.bradara.ucl.ui.video;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import g.c.a.a.dj;
import g.c.a.p;

import java.io.IOException;
import java.io.InputStream;

class VastLoader implements Callback {

    /** Constants. */
    private static final String VAST_TIMESTAMP_PLACEHOLDER = "[timestamp]";
    /**
     * Replaced with a fixed description URL before each request.
     */
    private static final String VAST_DESCRIPTION_PLACEHOLDER = "[description_url]";
    private static final String VAST_DESCRIPTION_URL = "http://description.example";

    /** Callback. */
    public interface VastLoaderCallback {
        void onVastLoadingFinished(VastHolder vastHolder);
    }

    /** Dependencies */
    private final OkHttpClient okHttpClient;
    private final VastLoaderCallback vastLoaderCallback;

    /** Members. */
    private final VastHolder vastHolder;
    private final p serializer;

    public VastLoader(OkHttpClient okHttpClient, VastLoaderCallback vastLoaderCallback) {
        this.okHttpClient = okHttpClient;
        this.vastLoaderCallback = vastLoaderCallback;

        this.vastHolder = new VastHolder();
        this.serializer = new dj();
    }

    /**
     * Returns at once; the result arrives later through onResponse or onFailure.
     */
    public void load(String url) {

        // replace url placeholders
        String vastUrl = prepareVastUrl(url);

        Request request = new Request.Builder()
                .get()
                .url(vastUrl)
                .build();

        okHttpClient.newCall(request).enqueue(this);
    }

    /**
     * String.replace swaps every occurrence, so "a?t=[timestamp]&u=[timestamp]" gets the same
     * current millisecond count in both places.
     */
    private String prepareVastUrl(String url) {
        return url.replace(VAST_TIMESTAMP_PLACEHOLDER, String.valueOf(System.currentTimeMillis()))
                .replace(VAST_DESCRIPTION_PLACEHOLDER, VAST_DESCRIPTION_URL);
    }

    @Override
    public void onFailure(Request request, IOException e) {
        callCallback(null);
    }

    @Override
    public void onResponse(Response response) throws IOException {

        // Convert InputStream from response into VAST object.
        Vast vast;
        // The finally block closes the body even when parsing throws.
        try {
            vast = parseStream(response.body().byteStream());
        } finally {
            response.body().close();
        }

        // Null check
        if (vast != null) {

            // Add current VAST to saved VAST
            vastHolder.add(vast);

            // Check for in lines
            if (vastHolder.hasInLine()) {
                 // The holder passed on also holds the impressions and trackings of every wrapper
                 // followed before.
                 callCallback(vastHolder);
            } else {

                // If there is a next wrapper URL get it, otherwise break the loop.
                if (vast.isWrapper() && vastHolder.getAdTagUri() != null && !vastHolder.getAdTagUri().isEmpty()) {
                    // Recurses through the same holder, so each wrapper's data accumulates.
                    load(vastHolder.getAdTagUri());
                } else {
                    // Reached for a wrapper without a next URI, or for a non-wrapper document
                    // whose inline ad could not be used.
                    callCallback(null);
                }
            }

        } else {
            callCallback(null);
        }
    }

    /**
     * Any exception from the serializer is swallowed and yields null, which onResponse treats like
     * a network failure.
     */
    private Vast parseStream(InputStream stream) {
        Vast vast = null;
        try {
            vast = serializer.a(Vast.class, stream, false);
        } catch (Exception e) {
            /** Error parsing VAST. */
        }

        return vast;
    }

    /**
     * A null callback is allowed; results are then dropped.
     */
    private void callCallback(VastHolder holder) {
        if (vastLoaderCallback != null)
            vastLoaderCallback.onVastLoadingFinished(holder);
    }
}
