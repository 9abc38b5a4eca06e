/*
 * Retrofit 1 interface that fetches the user's country asynchronously through a callback.
 */
package com.bradara.ucl.rest.country;

import com.bradara.android.core.rest.model.country.UserCountry;

import retrofit.Callback;
import retrofit.http.GET;

public interface CountryRestClient {

    @GET("/ESICONTENT/esi-country.html")
    void getUserCountry(Callback<UserCountry> callback);
}
