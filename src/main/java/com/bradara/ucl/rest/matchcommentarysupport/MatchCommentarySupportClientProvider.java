/*
 * Builds the Retrofit client for the match commentary support service once and hands that one
 * instance to every caller. Its Gson reads dates in one ISO-style pattern with a zone offset. Each
 * request gets an upper-case language query parameter and, when addOfflineHeaderIfRequired decides
 * so, an offline header.
 */
package com.bradara.ucl.rest.matchcommentarysupport;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bradara.ucl.BuildConfig;
import com.bradara.ucl.helper.LanguageHelper;
import com.bradara.android.core.rest.BaseRestClientProvider;
import com.bradara.ucl.rest.gson.CustomGsonConverter;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Client Provider for Match Commentary Support Service
 */
public class MatchCommentarySupportClientProvider extends BaseRestClientProvider {

    /**
     * The field is volatile so that the unlocked null check in with sees a fully built client
     * published by another thread.
     */
    private static volatile MatchCommentarySupportClient client = null;

    public static MatchCommentarySupportClient with(Context context) {

        if (client == null) {
            synchronized (MatchCommentarySupportClientProvider.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building a client.
                if (client == null) {
                    Gson gson = new GsonBuilder()
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                            .create();
                    // The context is used only on the call that builds the client, and later calls
                    // ignore the context they pass.
                    client = new RestAdapter.Builder()
                            .setClient(client(context))
                            .setConverter(new CustomGsonConverter(gson))
                            .setEndpoint("http://mcs.api.example/v1")
                            .setRequestInterceptor(mcsRequestInterceptor(context))
                            .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                            .build()
                            .create(MatchCommentarySupportClient.class);
                }
            }
        }
        return client;
    }

    private static RequestInterceptor mcsRequestInterceptor(final Context context) {
        return new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                // The language is read on every request, so a language change applies to requests
                // made after it.
                request.addQueryParam("language", LanguageHelper.getCurrentLanguageString().toUpperCase());
                addOfflineHeaderIfRequired(context, request);
            }
        };
    }

}
