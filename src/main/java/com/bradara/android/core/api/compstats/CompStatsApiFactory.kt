/*
 * Builds the API through RestClientFactory and its client rather than ApiFactory; the base URL
 * follows Api's server setting.
 */
package com.bradara.android.core.api.compstats

import android.content.Context
import com.bradara.android.core.api.Api
import com.bradara.android.core.rest.RestClientFactory

/** Builds the [CompStatsApi] against the competition statistics server. */
object CompStatsApiFactory {

    fun create(context: Context): CompStatsApi =
        RestClientFactory.create(CompStatsApi::class.java, Api.url(Api.Base.COMPSTATS), RestClientFactory.client(context))
}
