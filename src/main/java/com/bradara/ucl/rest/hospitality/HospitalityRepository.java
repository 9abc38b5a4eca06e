/*
 * Fetches hospitality sponsors, matchdays, passes and stadium hub content from the ContentStack
 * API and hands the results to RepositoryCallback listeners. Each load method gets the shared
 * client from HospitalityRestClientProvider and adds the environment name mapped from the
 * configured server. It then turns Retrofit's success and failure into callback.success with just
 * the body, or callback.failure wrapped by RepositoryError.with. Only loadHubData also sends a
 * query and a language-region locale.
 */
package com.bradara.ucl.rest.hospitality;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bradara.android.core.helper.LanguageHelper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.api.Api;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.ucl.rest.hospitality.model.HospitalityCollection;
import com.bradara.ucl.rest.hospitality.model.HospitalityContent;
import com.bradara.ucl.rest.hospitality.model.HospitalityMatchday;
import com.bradara.ucl.rest.hospitality.model.HospitalityPass;
import com.bradara.ucl.rest.hospitality.model.HospitalitySponsor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HospitalityRepository {

    private static final String ENVIRONMENT_PRE = "pre";
    private static final String ENVIRONMENT_PROD = "production";

    /**
     * Builds the ContentStack locale as language plus region from the app's current language.
     * English gets region "us", and any other language repeats itself. For example, "EN" becomes
     * "en-us" and "fr" becomes "fr-fr".
     */
    @NonNull
    private static String getContentStackLocale() {
        String contentStackLocale = LanguageHelper.getCurrentLanguageString().toLowerCase();
        String contentStackRegion = contentStackLocale;

        if (contentStackLocale.equals("en")) {
            contentStackRegion = "us";
        }

        return String.format(LanguageHelper.getLocale(), "%s-%s", contentStackLocale, contentStackRegion);
    }

    /**
     * Maps the server environment configured for the ContentStack base to a ContentStack
     * environment name. Only the exact string "PRE" gives "pre", and any other value gives
     * "production". A null value would make the switch throw NullPointerException.
     */
    @NonNull
    private static String getEnvironment(@NonNull Context context) {
        String serverEnvironment = Api.environmentForBase(context, Api.Base.CONTENSTACK);

        switch (serverEnvironment) {
            case "PRE":
                return ENVIRONMENT_PRE;
            default:
                return ENVIRONMENT_PROD;
        }
    }

    /**
     * With a null context it returns at once and never calls the callback, so callers must not
     * wait on a reply in that case.
     */
    public static void loadSponsors(@Nullable Context context, @NonNull RequestHelper.CacheControl cacheControl,
                                    @NonNull final RepositoryCallback<HospitalityCollection<HospitalitySponsor>> callback) {
        if (context == null) {
            return;
        }
        HospitalityRestClient client = HospitalityRestClientProvider.with(context);
        // The anonymous Callback drops the Retrofit Response and passes on only the body, or the
        // error wrapped by RepositoryError.with.
        client.loadSponsors(cacheControl, getEnvironment(context), new Callback<HospitalityCollection<HospitalitySponsor>>() {
            @Override
            public void success(HospitalityCollection<HospitalitySponsor> entries, Response response) {
                callback.success(entries);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(RepositoryError.with(error));
            }
        });
    }

    /**
     * Same flow as loadSponsors, but for matchday entries.
     */
    public static void loadMatchdays(@Nullable Context context, @NonNull RequestHelper.CacheControl cacheControl,
                                     @NonNull final RepositoryCallback<HospitalityCollection<HospitalityMatchday>> callback) {
        if (context == null) {
            return;
        }
        HospitalityRestClient client = HospitalityRestClientProvider.with(context);
        client.loadMatchdays(cacheControl, getEnvironment(context), new Callback<HospitalityCollection<HospitalityMatchday>>() {
            @Override
            public void success(HospitalityCollection<HospitalityMatchday> entries, Response response) {
                callback.success(entries);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(RepositoryError.with(error));
            }
        });
    }

    /**
     * Same flow as loadSponsors, but for pass entries.
     */
    public static void loadPasses(@Nullable Context context, @NonNull RequestHelper.CacheControl cacheControl,
                                  @NonNull final RepositoryCallback<HospitalityCollection<HospitalityPass>> callback) {
        if (context == null) {
            return;
        }
        HospitalityRestClient client = HospitalityRestClientProvider.with(context);
        client.loadPasses(cacheControl, getEnvironment(context), new Callback<HospitalityCollection<HospitalityPass>>() {
            @Override
            public void success(HospitalityCollection<HospitalityPass> entries, Response response) {
                callback.success(entries);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(RepositoryError.with(error));
            }
        });
    }

    /**
     * Loads stadium hub entries filtered by query, which is sent unchanged as the "query"
     * parameter. The locale is computed on each call, so a language change applies to the next
     * request.
     */
    public static void loadHubData(@Nullable Context context, @NonNull RequestHelper.CacheControl cacheControl,
                                   @NonNull String query,
                                   @NonNull final RepositoryCallback<HospitalityCollection<HospitalityContent>> callback) {
        if (context == null) {
            return;
        }
        HospitalityRestClient client = HospitalityRestClientProvider.with(context);
        client.loadHospitalityHubData(cacheControl, getEnvironment(context), query, getContentStackLocale(),
                new Callback<HospitalityCollection<HospitalityContent>>() {
                    @Override
                    public void success(HospitalityCollection<HospitalityContent> hospitalityContent, Response response) {
                        callback.success(hospitalityContent);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        callback.failure(RepositoryError.with(error));
                    }
                });
    }
}
