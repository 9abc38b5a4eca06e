/*
 * Lazily builds one shared HospitalityRestClient for the ContentStack base URL. It is
 * package-private, so only classes in this package, such as HospitalityRepository, can get it.
 */
package com.bradara.ucl.rest.hospitality;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bradara.android.core.api.Api;
import com.bradara.android.core.rest.BaseRestClientProvider;
import com.bradara.ucl.BuildConfig;

import retrofit.RestAdapter;

class HospitalityRestClientProvider extends BaseRestClientProvider {

    /**
     * Volatile so the double-checked locking in with publishes a fully built client to other
     * threads.
     */
    private static volatile HospitalityRestClient client;

    /**
     * The first context passed sets the HTTP client, offline header interceptor and endpoint for
     * the rest of the process. Unlike the country client, this one also sets the base class's
     * converter for parsing responses.
     */
    protected static HospitalityRestClient with(@NonNull Context context) {
        if (client == null) {
            synchronized (HospitalityRestClientProvider.class) {
                if (client == null) {
                    client = new RestAdapter.Builder()
                            .setClient(client(context))
                            .setConverter(converter())
                            .setRequestInterceptor(offlineHeaderRequestInterceptor(context))
                            .setEndpoint(Api.url(context, Api.Base.CONTENSTACK))
                            .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                            .build()
                            .create(HospitalityRestClient.class);
                }
            }
        }
        return client;
    }
}
