/*
 * Keeps one shared MediaAccessRestClient for the process, built lazily on first use against the
 * media access base URL with a builder derived from the common OkHttp client.
 */
package com.bradara.android.core.rest.mediaaccess;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.api.Api;
import com.bradara.android.core.rest.RestClientFactory;

import okhttp3.OkHttpClient;

public class MediaAccessRestClientProvider {

    public static volatile MediaAccessRestClient client;

    public static MediaAccessRestClient buildClient(@NonNull final Context context) {
        final OkHttpClient.Builder clientBuilder = RestClientFactory.client(context, false).newBuilder();
        return RestClientFactory.create(MediaAccessRestClient.class,
                Api.url(Api.Base.MEDIA_ACCESS),
                clientBuilder.build());
    }

    public static MediaAccessRestClient with(@NonNull final Context context) {
        // Double-checked locking on the volatile field builds the client once even under
        // concurrent first calls, and the context only matters on that first call.
        if (client == null) {
            synchronized (MediaAccessRestClientProvider.class) {
                if (client == null) {
                    client = buildClient(context);
                }
            }
        }
        return client;
    }

}
