/*
 * Lazily creates and caches one SettingsRestClient through RestClientFactory, using the factory's
 * OkHttpClient and the settings base URL. with() uses double-checked locking on the volatile
 * static field, so concurrent first calls build only one client. gson() hands out the factory's
 * Gson.
 */
package com.bradara.ucl.rest.settings;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.bradara.android.core.api.Api;
import com.bradara.android.core.rest.RestClientFactory;

import okhttp3.OkHttpClient;

public class SettingsRestClientProvider {

    public static volatile SettingsRestClient client;

    @NonNull
    public static SettingsRestClient buildClient(@NonNull final Context context) {
        final OkHttpClient httpClient = RestClientFactory.client(context, false);
        return RestClientFactory.create(SettingsRestClient.class, Api.url(Api.Base.SETTINGS), httpClient);
    }

    @NonNull
    public static SettingsRestClient with(@NonNull final Context context) {
        if (client == null) {
            synchronized (SettingsRestClientProvider.class) {
                // Re-checked under the lock so that a thread that waited does not replace a client
                // another thread has just built.
                if (client == null) {
                    client = buildClient(context);
                }
            }
        }
        return client;
    }

    @NonNull
    public static Gson gson() {
        return RestClientFactory.gson();
    }
}
