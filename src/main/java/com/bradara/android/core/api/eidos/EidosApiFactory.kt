/*
 * Creates the EidosApi Retrofit client on the editorial base URL, using the inherited
 * retrofit(context, url) builder.
 */
package com.bradara.android.core.api.eidos

import android.content.Context
import com.bradara.android.core.api.Api
import com.bradara.android.core.api.ApiFactory

object EidosApiFactory : ApiFactory<EidosApi>() {
    override fun with(context: Context): EidosApi {
        return retrofit(context, Api.url(Api.Base.EDITORIAL)).create(EidosApi::class.java)
    }
}
