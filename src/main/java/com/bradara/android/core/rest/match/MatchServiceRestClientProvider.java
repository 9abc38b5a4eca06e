/*
 * Lazily builds one shared MatchServiceRestClient and hands it out through with(). The Context
 * from the first call fixes the endpoint, the key header and the interceptor for the life of the
 * process. buildClient wires the converter and HTTP client from BaseRestClientProvider into a
 * RestAdapter, and the interceptor adds the language, the key and the offline header to each
 * request.
 */
package com.bradara.android.core.rest.match;

import android.content.Context;
import androidx.annotation.NonNull;

import com.bradara.android.core.BuildConfig;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.LanguageHelper;
import com.bradara.android.core.api.Api;
import com.bradara.android.core.rest.BaseRestClientProvider;
import com.bradara.android.core.rest.UefaRestClientProvider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;

public class MatchServiceRestClientProvider extends BaseRestClientProvider {
    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * built client.
     */
    private static volatile MatchServiceRestClient client = null;

    public static MatchServiceRestClient with(@NonNull final Context context) {
        // Double-checked locking: the second check stops two threads that both passed the first
        // check from each building a client.
        if (client == null) {
            synchronized (UefaRestClientProvider.class) {
                if (client == null) {
                    client = buildClient(context, client(context));
                }
            }
        }
        return client;
    }

    private static MatchServiceRestClient buildClient(@NonNull final Context context, @NonNull final Client client) {
        return new RestAdapter.Builder()
                .setConverter(converter())
                .setEndpoint(Api.url(context, Api.Base.MATCH))
                .setRequestInterceptor(restClientRequestInterceptor(context))
                .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                .setClient(client)
                .build()
                .create(MatchServiceRestClient.class);
    }

    private static RequestInterceptor restClientRequestInterceptor(@NonNull final Context context) {
        return new RequestInterceptor() {
            @Override
            public void intercept(final RequestFacade requestFacade) {
                // Runs per request, so a change of the current language shows up on the next call
                // without rebuilding the client. A language string "fr" is sent as language=FR.
                requestFacade.addQueryParam("language", LanguageHelper.getCurrentLanguageString().toUpperCase());
                // The captured context is the one passed on the first with() call, and it stays
                // referenced for as long as the client lives.
                requestFacade.addHeader("x-api-key", context.getString(R.string.mobile_api_key));
                addOfflineHeaderIfRequired(context, requestFacade);
            }
        };
    }
}
