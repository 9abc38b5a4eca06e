/*
 * Builds one lazily created, process-wide MvpRestClient using double-checked locking on a volatile
 * field. The Retrofit adapter takes its HTTP client from the base provider, a Gson converter with
 * a fixed date pattern, an endpoint derived from the configured API server, and an interceptor
 * that tags each request with the current language and, when needed, an offline header.
 */
package com.bradara.ucl.rest.mvp;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bradara.ucl.BuildConfig;
import com.bradara.ucl.helper.LanguageHelper;
import com.bradara.android.core.api.Api;
import com.bradara.android.core.rest.BaseRestClientProvider;
import com.bradara.ucl.rest.gson.CustomGsonConverter;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public class MvpRestClientProvider extends BaseRestClientProvider {
    /**
     * volatile makes the fully built client visible to threads that read it outside the lock.
     */
    private static volatile MvpRestClient client = null;

    public static MvpRestClient with(final Context context) {
        // Only the first caller's Context is used to build the client; contexts passed on later
        // calls are ignored.
        if (client == null) {
            synchronized (MvpRestClientProvider.class) {
                if (client == null) {
                    final Gson gson = new GsonBuilder()
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                            .create();

                    final RestAdapter restAdapter = new RestAdapter.Builder()
                            .setClient(client(context))
                            .setConverter(new CustomGsonConverter(gson))
                            .setEndpoint(Api.getServer() != null ? Api.getServer().replaceAll("/+$", "") + "/polls/api/v1" : "https://polls.example/api/v1")
                            .setRequestInterceptor(mvpRequestInterceptor(context))
                            .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                            .build();

                    client = restAdapter.create(MvpRestClient.class);
                }
            }
        }

        return client;
    }

    private static RequestInterceptor mvpRequestInterceptor(final Context context) {
        return new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                // Runs per request, so a language change applies from the next call; the language
                // code is upper-cased before being sent.
                request.addQueryParam("language", LanguageHelper.getCurrentLanguageString().toUpperCase());
                addOfflineHeaderIfRequired(context, request);
            }
        };
    }
}
