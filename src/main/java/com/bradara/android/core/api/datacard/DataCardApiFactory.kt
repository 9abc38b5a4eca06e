/*
 * Builds DataCardApi on the Retrofit instance that MatchApiFactory makes for the data-card base
 * URL; every call to with creates a new proxy.
 */
package com.bradara.android.core.api.datacard

import android.content.Context
import com.bradara.android.core.api.Api
import com.bradara.android.core.api.ApiFactory
import com.bradara.android.core.api.match.MatchApiFactory

object DataCardApiFactory : ApiFactory<DataCardApi>() {

    override fun with(context: Context): DataCardApi {
        return MatchApiFactory.retrofit(context, Api.url(Api.Base.DATA_CARD)).create(DataCardApi::class.java)
    }

}
