/*
 * Lazily builds one UefaRestClient2 through RestClientFactory for the digital base URL, from a
 * builder copied off the shared OkHttp client, and caches it in a volatile static field;
 * buildClient() makes a new client on every call.
 */
package com.bradara.android.core.rest;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.api.Api;

import okhttp3.OkHttpClient;

public class UefaRestClientProvider2 {

    public static volatile UefaRestClient2 client;

    public static UefaRestClient2 buildClient(@NonNull Context context) {
        OkHttpClient.Builder httpClientBuilder = RestClientFactory.client(context).newBuilder();
        return RestClientFactory.create(UefaRestClient2.class, Api.url(Api.Base.DIGITAL), httpClientBuilder.build());
    }

    public static UefaRestClient2 with(@NonNull Context context) {
        if (client == null) {
            // Locks on UefaRestClientProvider.class, the same monitor that class's with() uses;
            // the inner null check stops a second racing caller from building again.
            synchronized (UefaRestClientProvider.class) {
                if (client == null) {
                    client = buildClient(context);
                }
            }
        }
        return client;
    }
}
