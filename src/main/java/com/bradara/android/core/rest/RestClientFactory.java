/*
 * Builds Retrofit 2 services. client derives an OkHttp client from OkHttpClientFactory's and adds
 * an interceptor that sets an x-api-key header and, unless disabled, a language query parameter.
 * gson sets the JSON date format and the FeedItemTeaser deserializer. create joins a base URL, any
 * OkHttp client, a validating Gson converter and an Rx call adapter into a service proxy.
 */
package com.bradara.android.core.rest;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bradara.android.core.R;
import com.bradara.android.core.api.OkHttpClientFactory;
import com.bradara.android.core.api.RxThreadingCallAdapterFactory;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.gson.GsonValidatingConverterFactory;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestClientFactory {
    /**
     * Z reads a numeric zone offset such as +0200.
     */
    public static final String JSON_DATE_FORMAT ="yyyy-MM-dd'T'HH:mm:ssZ";

    public static Interceptor buildRequestInterceptor(@NonNull final Context appContext, final boolean addQueryParam) {
        // The key is read once, when the interceptor is built, and reused for every request.
        final String apiKey = appContext.getString(R.string.mobile_api_key);
        return chain -> {

            final HttpUrl.Builder newUrlBuilder = chain.request()
                    .url()
                    .newBuilder();

            if (addQueryParam) {
                // The language is read again and upper-cased on every request, so a change applies
                // from the next call.
                newUrlBuilder.addQueryParameter("language", LanguageHelper.getCurrentLanguageString().toUpperCase());
            }
            
            // addHeader appends, so an x-api-key header already on the request stays alongside the
            // new one.
            return chain.proceed(chain.request()
                    .newBuilder()
                    .url(newUrlBuilder.build())
                    .addHeader("x-api-key", apiKey)
                    .build());
        };
    }


    @NonNull
    public static OkHttpClient client(@NonNull final Context appContext) {
        return client(appContext, true);
    }

    @NonNull
    public static OkHttpClient client(@NonNull final Context appContext, final boolean appendQueryParam) {
        // newBuilder copies the shared client's settings, so adding the interceptor here leaves
        // that client unchanged.
        final OkHttpClient.Builder okHttpBuilder = OkHttpClientFactory.client(appContext).newBuilder();
        okHttpBuilder.interceptors().add(buildRequestInterceptor(appContext, appendQueryParam));
        return okHttpBuilder.build();
    }


    public static <S> S create(@NonNull final Class<S> serviceClass, @NonNull final String apiBaseUrl, @NonNull final OkHttpClient okClient) {
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonValidatingConverterFactory.create(gson()))
                .addCallAdapterFactory(RxThreadingCallAdapterFactory.create())
                .client(okClient)
                .build();
        return  retrofit.create(serviceClass);
    }

    @NonNull
    public static Gson gson(){
        return new GsonBuilder()
                .setDateFormat(JSON_DATE_FORMAT)
                .registerTypeAdapter(FeedItemTeaser.class, UefaCoreConfiguration.get().getFeedItemTeaserDeserializer())
                .create();
    }
}
