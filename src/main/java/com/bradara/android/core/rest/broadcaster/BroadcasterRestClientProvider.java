/*
 * Lazily creates one BroadcasterRestClient for the broadcaster base URL and keeps it in a static
 * volatile field, so every caller after the first gets that same instance.
 */
package com.bradara.android.core.rest.broadcaster;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.BuildConfig;
import com.bradara.android.core.api.Api;
import com.bradara.android.core.rest.BaseRestClientProvider;

import retrofit.RestAdapter;

public class BroadcasterRestClientProvider extends BaseRestClientProvider {

    public static volatile BroadcasterRestClient client;

    public static BroadcasterRestClient with(@NonNull Context context) {
        if (client == null) {
            synchronized (BroadcasterRestClientProvider.class) {
                if (client == null) {
                    // Unlike the digital and competition providers, this interceptor is built
                    // without withLanguageUppercased(); only the first caller's context configures
                    // the HTTP client and interceptor, and later contexts are ignored.
                    client = new RestAdapter.Builder()
                            .setClient(client(context))
                            .setConverter(converter())
                            .setRequestInterceptor(getInterceptorBuilder(context).build())
                            .setEndpoint(Api.url(Api.Base.BROADCASTER))
                            .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                            .build()
                            .create(BroadcasterRestClient.class);
                }
            }
        }
        return client;
    }
}
