/*
 * Builds the barometer REST client once and hands that same instance to every later caller. The
 * client uses the shared Gson from RestClientFactory, the barometer endpoint and a request
 * interceptor. The interceptor attaches the upper-cased competition acronym and a language set
 * made of the app language, with English added as a fallback.
 */
package com.bradara.ucl.rest.barometer;

import android.content.Context;

import com.google.gson.Gson;
import com.bradara.android.core.api.Api;
import com.bradara.android.core.api.helpmodels.Language;
import com.bradara.android.core.helper.CompetitionHelper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.BaseRestClientProvider;
import com.bradara.android.core.rest.RestClientFactory;
import com.bradara.android.core.rest.gson.CustomGsonConverter;
import com.bradara.ucl.BuildConfig;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Client provider for barometer api
 */
@SuppressWarnings("WeakerAccess")
public class BarometerRestClientProvider extends BaseRestClientProvider {

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built client once another
     * thread has assigned it.
     */
    public static volatile BarometerRestClient client;

    /**
     * @param context to open client with
     * @return instance of Barometer rest client
     */
    public static BarometerRestClient with(Context context) {
        // Double-checked locking: the outer check skips the lock once the client exists, and the
        // inner check stops a thread that waited on the lock from building a second client. Only
        // the first call's context is used; contexts passed in later calls are ignored.
        if (client == null) {
            synchronized (BarometerRestClientProvider.class) {
                if (client == null) {
                    Gson gson = RestClientFactory.gson();

                    client = new RestAdapter.Builder()
                            .setClient(client(context))
                            .setConverter(new CustomGsonConverter(gson))
                            .setEndpoint(Api.url(Api.Base.BAROMETER))
                            .setRequestInterceptor(buildBarometerRequestInterceptor(context))
                            .setLogLevel(BuildConfig.RETROFIT_LOG_LEVEL)
                            .build()
                            .create(BarometerRestClient.class);
                }
            }
        }

        return client;
    }

    @NonNull
    public static RequestInterceptor buildBarometerRequestInterceptor(@NonNull Context context) {
        // The acronym is sent upper-cased using the root locale.
        String competitionId = CompetitionHelper.getCompetitionAcronym(context).toUpperCase(Locale.ROOT);

        return BaseRestClientProvider.getInterceptorBuilder(context)
                .wihtCompetitionId(competitionId)
                .withLanguageSet(buildLanguageSet())
                .build();
    }

    @NonNull
    public static String buildLanguageSet() {
        List<Language> languageSet = new ArrayList<>();

        languageSet.add(LanguageHelper.getCurrentLanguage()); // first add language of app
        // English is appended only when it differs from the app language, which keeps the set free
        // of duplicates. If the app language is English the set is just EN; for any other current
        // language L it is L followed by EN.
        if (LanguageHelper.getCurrentLanguage() != Language.EN) {
            languageSet.add(Language.EN); // add base language english as fallback
        }

        return RequestHelper.buildCommaSeparatedString(languageSet);
    }
}
