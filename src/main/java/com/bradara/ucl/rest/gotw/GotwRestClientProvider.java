/*
 * Builds one shared GotwRestClient on first use and hands the same instance to every later caller.
 * The client uses a Gson date format, an endpoint taken from Api.getServer with "/polls" appended,
 * and an interceptor that tags each request. Only the Context passed on the first call is
 * captured, by the HTTP client and the interceptor, so later callers' contexts are ignored.
 */
package com.bradara.ucl.rest.gotw;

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

public class GotwRestClientProvider extends BaseRestClientProvider {
    /**
     * volatile lets the unsynchronized first null check see a fully built client published by
     * another thread.
     */
    private static volatile GotwRestClient client = null;

    public static GotwRestClient with(final Context context) {
        // Double-checked locking: the outer check skips the lock once built, the inner one stops
        // two threads that both saw null from building twice.
        if (client == null) {
            synchronized (GotwRestClientProvider.class) {
                if (client == null) {
                    // Dates must carry a numeric zone offset such as +0200 after the seconds to
                    // parse.
                    Gson g = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();
                    RestAdapter.Builder restAdapterBuilder = new RestAdapter.Builder();
                    // replaceAll strips all trailing slashes before "/polls" is appended, so a
                    // server value ending in one or more slashes still yields a single separator.
                    // A null server falls back to the fixed endpoint.
                    restAdapterBuilder.setClient(client(context))
                            .setConverter(new CustomGsonConverter(g))
                            .setEndpoint(Api.getServer() != null ? Api.getServer().replaceAll("/+$", "") + "/polls" : "https://polls.example")
                            .setRequestInterceptor(gotwRequestInterceptor(context))
                            .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL);
                    client = restAdapterBuilder.build().create(GotwRestClient.class);
                }
            }
        }
        return client;
    }

    private static RequestInterceptor gotwRequestInterceptor(final Context context) {
        return new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade requestFacade) {
                // Runs on every request, so each call gets the current language, upper-cased, as a
                // query parameter at send time, not at build time.
                requestFacade.addQueryParam("language", LanguageHelper.getCurrentLanguageString().toUpperCase());
                // Delegates to the base provider, which decides from the captured Context whether
                // an offline header is needed.
                addOfflineHeaderIfRequired(context, requestFacade);
            }
        };
    }
}
