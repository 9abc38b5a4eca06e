/*
 * Lazily builds one CompetitionServiceRestClient on the Retrofit 1 stack for the competition base
 * URL, with a request interceptor configured withLanguageUppercased(). with() caches the instance
 * in a volatile static field, while buildClient() and buildRequestInterceptor() are public and
 * create new objects on every call, so calling them directly bypasses the cache.
 */
package com.bradara.android.core.rest.competition;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.BuildConfig;
import com.bradara.android.core.api.Api;
import com.bradara.android.core.rest.BaseRestClientProvider;
import com.bradara.android.core.rest.UefaRestClientProvider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;

public class CompetitionServiceRestClientProvider extends BaseRestClientProvider {

    public static volatile CompetitionServiceRestClient client;

    public static CompetitionServiceRestClient buildClient(@NonNull Context context,
                                                           @NonNull Client httpClient) {
        return new RestAdapter.Builder()
                .setConverter(converter())
                .setEndpoint(Api.url(Api.Base.COMPETITION))
                .setRequestInterceptor(buildRequestInterceptor(context))
                .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                .setClient(httpClient)
                .build()
                .create(CompetitionServiceRestClient.class);
    }

    @NonNull
    public static RequestInterceptor buildRequestInterceptor(@NonNull Context context) {
        return getInterceptorBuilder(context)
                .withLanguageUppercased()
                .build();
    }

    /**
     * @param context a {@link Context} which is used for creating a new {@link CompetitionServiceRestClient}
     *                if client is {@code null}
     * @return an instance of {@link CompetitionServiceRestClient}
     */
    public static CompetitionServiceRestClient with(@NonNull Context context) {
        if (client == null) {
            // The lock is UefaRestClientProvider.class, shared with that provider's own with(), so
            // building either client waits for the other; the inner check keeps a second racing
            // caller from building again.
            synchronized (UefaRestClientProvider.class) {
                if (client == null) {
                    client = buildClient(context, client(context));
                }
            }
        }
        return client;
    }
}
