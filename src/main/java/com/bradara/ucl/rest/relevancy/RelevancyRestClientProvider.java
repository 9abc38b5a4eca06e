/*
 * Lazily builds one RelevancyRestClient and caches it in a static field. with() is the entry
 * point: on first use it calls buildClient with an HTTP client from the base provider. buildClient
 * wires a RestAdapter with the base converter, the relevancy endpoint, the interceptor from
 * buildRequestInterceptor and the build's log level.
 */
package com.bradara.ucl.rest.relevancy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.api.Api;
import com.bradara.android.core.rest.BaseRestClientProvider;
import com.bradara.ucl.BuildConfig;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;

public class RelevancyRestClientProvider extends BaseRestClientProvider {

    /**
     * volatile so that a client assigned inside the lock is seen fully built by threads reading it
     * without locking.
     */
    public static volatile RelevancyRestClient client;

    /**
     * Provide an initialized relevancy rest client.
     *
     * @param context The context.
     * @return an initialized {@link RelevancyRestClient}
     */
    public static RelevancyRestClient with(@NonNull final Context context) {
        if (client == null) {
            synchronized (RelevancyRestClient.class) {
                // Checked again under the lock because another thread may have built the client
                // while this one waited. Without this check, a second client could replace the
                // first.
                if (client == null) {
                    client = buildClient(context, client(context));
                }
            }
        }
        return client;
    }

    public static RelevancyRestClient buildClient(@NonNull final Context context,
                                                  @NonNull final Client client) {
        return new RestAdapter.Builder()
                .setConverter(converter())
                .setEndpoint(Api.url(Api.Base.RELEVANCY))
                .setRequestInterceptor(buildRequestInterceptor(context))
                .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                .setClient(client)
                .build()
                .create(RelevancyRestClient.class);
    }

    @NonNull
    public static RequestInterceptor buildRequestInterceptor(@NonNull final Context context) {
        // Starts from the base provider's interceptor builder and asks for the language value in
        // upper case.
        return getInterceptorBuilder(context)
                .withLanguageUppercased()
                .build();
    }
}
