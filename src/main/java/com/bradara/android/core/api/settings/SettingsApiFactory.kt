/*
 * Builds the SettingsApi by creating it from a Retrofit instance aimed at the settings base URL.
 */
package com.bradara.android.core.api.settings

import android.content.Context
import com.bradara.android.core.api.Api
import com.bradara.android.core.api.ApiFactory

object SettingsApiFactory : ApiFactory<SettingsApi>() {
    override fun with(context: Context): SettingsApi = retrofit(context, Api.url(Api.Base.SETTINGS))
        .create(SettingsApi::class.java)

}
