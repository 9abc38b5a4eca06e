package com.bradara.android.core.rest;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.BuildConfig;
import com.bradara.android.core.api.Api;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;

/**
 * Provides access to the {@link UefaRestClient} for performing UEFA REST API calls.
 */
public class UefaRestClientProvider extends BaseRestClientProvider {

    /**
     * Volatile so that the unlocked read in with() never sees a client built only partly by
     * another thread.
     */
    public static volatile UefaRestClient client;

    /**
     * Builds a new Retrofit 1 proxy on every call; only with() caches the result.
     */
    @NonNull
    public static UefaRestClient buildClient(@NonNull Context context, @NonNull Client httpClient) {
        return new RestAdapter.Builder()
                .setConverter(converter())
                .setEndpoint(Api.url(Api.Base.DIGITAL))
                .setRequestInterceptor(buildRequestInterceptor(context))
                .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                .setClient(httpClient)
                .build()
                .create(UefaRestClient.class);
    }

    @NonNull
    public static RequestInterceptor buildRequestInterceptor(@NonNull Context context) {
        return getInterceptorBuilder(context)
                .withLanguageUppercased()
                .build();
    }

    /**
     * @param context a {@link Context} which is used for creating a new {@link UefaRestClient} if client is {@code null}
     * @return an instance of {@link UefaRestClient}
     */
    public static UefaRestClient with(@NonNull Context context) {
        // Only the first caller's context builds the client; contexts passed on later calls are
        // ignored once it exists.
        if (client == null) {
            synchronized (UefaRestClientProvider.class) {
                if (client == null) {
                    client = buildClient(context, client(context));
                }
            }
        }
        return client;
    }
}
