/*
 * Static helpers for the older Retrofit 1 stack. client lazily builds and caches one Retrofit
 * client that wraps the OkHttp 3 client from OkHttpClientFactory. converter wraps the Gson setup
 * from RestClientFactory. The interceptor helpers add an API key header and, while the device is
 * offline, a cache-only header. The cached client lives in a shared static field, so every call
 * after the first returns the same instance.
 */
package com.bradara.android.core.rest;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jakewharton.retrofit.Ok3Client;
import com.bradara.android.core.api.OkHttpClientFactory;
import com.bradara.android.core.rest.gson.CustomGsonConverter;
import com.bradara.android.core.rest.util.RequestInterceptorBuilder;

import com.bradara.android.core.util.ConnectionUtils;

import okhttp3.OkHttpClient;

import retrofit.RequestInterceptor;

import retrofit.client.Client;
import retrofit.converter.Converter;

@Deprecated
public abstract class BaseRestClientProvider {

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built client.
     */
    public static volatile Client okClient;

    @NonNull
    public static Client client(@NonNull final Context appContext) {
        // Double-checked locking: the unlocked read skips synchronization once the client exists,
        // and the second read inside the lock stops two threads that both saw null from building
        // two clients.
        Client client = okClient;
        if (client == null) {
            synchronized (BaseRestClientProvider.class) {
                client = okClient;

                if (client == null) {
                    final OkHttpClient okClientRaw = OkHttpClientFactory.client(appContext);
                    final Ok3Client ok3Client = new Ok3Client(okClientRaw);
                    okClient = client = new CustomOkClient(ok3Client);
                }
            }
        }

        return client;
    }

    @NonNull
    public static Converter converter(){
        final Gson gson = RestClientFactory.gson();

        return new CustomGsonConverter(gson);
    }

    @NonNull
    public static RequestInterceptorBuilder getInterceptorBuilder(@NonNull final Context appContext){
         return new RequestInterceptorBuilder(appContext.getApplicationContext())
                .withApiKeyHeader()
                .addOfflineHeaderIfRequired();
    }

    /**
     * While the device is offline, asks for cached data (up to 28 days old) instead of the network.
     */
    /**
     * Asks for cached answers only while the device is offline.
     */
    public static RequestInterceptor offlineHeaderRequestInterceptor(@NonNull final Context context) {
        // Connectivity is checked on every request, not once when the interceptor is created.
        return request -> addOfflineHeaderIfRequired(context, request);
    }

    public static void addOfflineHeaderIfRequired(@NonNull final Context context, @NonNull final RequestInterceptor.RequestFacade request) {
        if (!ConnectionUtils.isOnline(context.getApplicationContext())) {
            request.addHeader("Cache-Control", "public, only-if-cached, max-stale=2419200");
        }
    }
}
