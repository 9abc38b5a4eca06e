/*
 * Lazily builds one shared CountryRestClient aimed at the country API base URL.
 */
package com.bradara.ucl.rest.country;

import android.content.Context;

import com.bradara.android.core.api.Api;
import com.bradara.android.core.rest.BaseRestClientProvider;
import com.bradara.ucl.BuildConfig;

import retrofit.RestAdapter;

public class CountryRestClientProvider extends BaseRestClientProvider {

    /**
     * Volatile so the double-checked locking below publishes a fully built client to other
     * threads.
     */
    private static volatile CountryRestClient client;

    /**
     * The first context passed decides the HTTP client and endpoint for the rest of the process.
     * Contexts passed in later calls are ignored.
     */
    public static CountryRestClient with(Context context) {
        if (client == null) {
            synchronized (CountryRestClientProvider.class) {
                if (client == null) {
                    client = new RestAdapter.Builder()
                            .setClient(client(context))
                            .setEndpoint(Api.url(context, Api.Base.COUNTRY))
                            .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                            .build()
                            .create(CountryRestClient.class);
                }
            }
        }
        return client;
    }
}
