/*
 * Builds a Retrofit on the country base for each request and turns every outcome into an
 * ApiResponse, so the returned Single does not error; work runs on io and results arrive on the
 * main thread.
 */
package com.bradara.android.core.api.country

import android.content.Context
import com.bradara.android.core.api.Api
import com.bradara.android.core.api.ApiFactory
import com.bradara.android.core.api.ApiResponse
import com.bradara.android.core.api.Failure
import com.bradara.android.core.api.Success
import com.bradara.android.core.api.country.datamodel.UserCountryDataModel
import com.bradara.android.core.rest.model.country.UserCountry
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.http.GET

/** The user's country as the country service detects it; a country it can't name fully is a failure. */
object CountryRepository : ApiFactory<Retrofit>() {

    /**
     * Private, so loadUserCountry is the only way to reach the endpoint.
     */
    private interface CountryApi {
        @GET("ESICONTENT/esi-country.html")
        fun userCountry(): Single<UserCountry>
    }

    override fun with(context: Context): Retrofit = retrofit(context, Api.url(Api.Base.COUNTRY))

    @JvmStatic
    fun loadUserCountry(context: Context): Single<ApiResponse<UserCountryDataModel>> =
        with(context).create(CountryApi::class.java).userCountry()
            .map<ApiResponse<UserCountryDataModel>> {
                // A parsed answer with isValid false becomes a Failure; the onErrorReturn below
                // also turns network and parse errors into a Failure.
                if (it.isValid) Success(it) else Failure(IllegalStateException("incomplete country"))
            }
            .onErrorReturn { Failure(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
