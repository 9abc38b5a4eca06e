/*
 * Builds and caches one PotwRestClient for the whole process. It reuses the base provider's HTTP
 * client and converter and adds an interceptor that attaches client credential headers to each
 * request.
 */
package com.bradara.ucl.rest.potw;

import android.content.Context;

import com.bradara.ucl.BuildConfig;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.BaseRestClientProvider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public class PotwRestClientProvider extends BaseRestClientProvider {

    /**
     * Volatile so the double-checked locking in with() publishes a fully built client to other
     * threads.
     */
    private static volatile PotwRestClient client = null;

    /**
     * The first caller's Context sets the endpoint and interceptor. Later calls return the cached
     * client and ignore their Context.
     */
    public static PotwRestClient with(final Context ctx) {

        if (client == null) {
            synchronized (PotwRestClientProvider.class) {
                if (client == null) {
                    final RestAdapter restAdapter = new RestAdapter.Builder()
                            .setClient(client(ctx))
                            .setConverter(converter())
                            .setEndpoint(ctx.getString(R.string.endpoint_potw_webservice))
                            .setRequestInterceptor(potwRequestInterceptor(ctx))
                            .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                            .build();

                    client = restAdapter.create(PotwRestClient.class);
                }
            }
        }
        return client;
    }

    /**
     * Builds the interceptor that runs before every request of the cached client. It is bound to
     * the Context given when the client was first built.
     */
    protected static RequestInterceptor potwRequestInterceptor(final Context ctx) {
        return new RequestInterceptor() {

            @Override
            public void intercept(final RequestInterceptor.RequestFacade request) {

                request.addHeader("ClientID", "YOUR_CLIENT_ID");
                request.addHeader("ClientAccessKey", "YOUR_CLIENT_ACCESS_KEY");
                // The base provider decides from the Context whether to add its offline header, so
                // that choice is made again on each request.
                addOfflineHeaderIfRequired(ctx, request);
            }
        };
    }
}
