/*
 * Lazily builds one shared newsletter Retrofit client against the NEWSLETTER_SUBSCRIPTION base
 * URL, using the HTTP client and request interceptor from the base provider, and hands that same
 * instance to every later caller.
 */
package com.bradara.ucl.rest.subscription;

import android.content.Context;

import com.bradara.android.core.api.Api;
import com.bradara.android.core.rest.BaseRestClientProvider;
import com.bradara.ucl.BuildConfig;

import retrofit.RestAdapter;

public class NewsletterSubscriptionRestClientProvider extends BaseRestClientProvider {

    public static volatile NewsletterSubscriptionRestClient client;

    public static NewsletterSubscriptionRestClient with(Context context) {
        // Double-checked locking: the volatile field makes a fully built client visible to other
        // threads, and the second check inside the lock stops two threads from both building one.
        // Only the first caller's context is used.
        if (client == null) {
            synchronized (NewsletterSubscriptionRestClientProvider.class) {
                if (client == null) {
                    client = new RestAdapter.Builder()
                            .setClient(client(context))
                            .setRequestInterceptor(getInterceptorBuilder(context)
                                    .build())
                            .setEndpoint(Api.url(Api.Base.NEWSLETTER_SUBSCRIPTION))
                            .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                            .build()
                            .create(NewsletterSubscriptionRestClient.class);
                }
            }
        }

        return client;
    }
}
