/*
 * Retrofit 1 interface for the ContentStack entry endpoints. Each call authenticates with an
 * api_key and access_token written into the path, sends the caller's CacheControl as the
 * Cache-Control header, and picks the environment through a query parameter. All results come back
 * asynchronously through a Callback.
 */
package com.bradara.ucl.rest.hospitality;

import android.support.annotation.NonNull;

import com.bradara.android.core.helper.RequestHelper;
import com.bradara.ucl.rest.hospitality.model.HospitalityCollection;
import com.bradara.ucl.rest.hospitality.model.HospitalityContent;
import com.bradara.ucl.rest.hospitality.model.HospitalityMatchday;
import com.bradara.ucl.rest.hospitality.model.HospitalityPass;
import com.bradara.ucl.rest.hospitality.model.HospitalitySponsor;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface HospitalityRestClient {

    /**
     * Sponsors come back sorted ascending by their order field. The other lists use the server's
     * default order.
     */
    @GET("/content_types/sponsor/entries?" +
            "api_key=YOUR_CONTENTSTACK_API_KEY" +
            "&access_token=YOUR_CONTENTSTACK_ACCESS_TOKEN" +
            "&asc=order")
    void loadSponsors(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                      @Query("environment") @NonNull String environment,
                      Callback<HospitalityCollection<HospitalitySponsor>> callback);

    @GET("/content_types/matchday/entries?" +
            "api_key=YOUR_CONTENTSTACK_API_KEY" +
            "&access_token=YOUR_CONTENTSTACK_ACCESS_TOKEN")
    void loadMatchdays(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                       @Query("environment") @NonNull String environment,
                       Callback<HospitalityCollection<HospitalityMatchday>> callback);

    @GET("/content_types/pass/entries?" +
            "api_key=YOUR_CONTENTSTACK_API_KEY" +
            "&access_token=YOUR_CONTENTSTACK_ACCESS_TOKEN")
    void loadPasses(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                    @Query("environment") @NonNull String environment,
                    Callback<HospitalityCollection<HospitalityPass>> callback);

    /**
     * %5B and %5D are percent-encoded square brackets. The except[BASE][] parameters remove
     * publish_details from the stadium entry and from each of its referenced entries. The
     * include[] parameters expand access_details and the pass, area location and dress code
     * references under pass_conten in the same response.
     */
    @GET("/content_types/stadium/entries?" +
            "api_key=YOUR_CONTENTSTACK_API_KEY" +
            "&access_token=YOUR_CONTENTSTACK_ACCESS_TOKEN" +
            "&except%5BBASE%5D%5B%5D=publish_details" +
            "&except%5BBASE%5D%5B%5D=access_details.publish_details" +
            "&except%5BBASE%5D%5B%5D=pass_conten.pass.publish_details" +
            "&except%5BBASE%5D%5B%5D=pass_conten.hospi_area_location.publish_details" +
            "&except%5BBASE%5D%5B%5D=pass_conten.dress_code.publish_details" +
            "&include%5B%5D=access_details" +
            "&include%5B%5D=pass_conten.pass" +
            "&include%5B%5D=pass_conten.hospi_area_location" +
            "&include%5B%5D=pass_conten.dress_code")
    void loadHospitalityHubData(@Header("Cache-Control") RequestHelper.CacheControl cacheControl,
                                @Query("environment") @NonNull String environment,
                                @Query("query") String query,
                                @Query("locale") String locale,
                                Callback<HospitalityCollection<HospitalityContent>> callback);
}
