package com.bradara.feature.core.remotesettings.api

import android.content.Context
import com.bradara.android.core.api.Api
import com.bradara.android.core.api.ApiFactory
import com.bradara.feature.core.remotesettings.data.RemoteSettings
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/** The remote-settings server: the settings document of an app. */
interface RemoteSettingsApi {
    /**
     * The leading slash resolves against the host root, dropping any base URL path.
     */
    @GET("/{appName}/android/settings.json")
    suspend fun loadSettings(@Path("appName") appName: String): RemoteSettings
}

object RemoteSettingsApiFactory : ApiFactory<RemoteSettingsApi>() {

    /**
     * The settings' models without an adapter of their own (the parts of a content item) are read by reflection.
     */
    override fun moshi(): Moshi = super.moshi().newBuilder().addLast(KotlinJsonAdapterFactory()).build()

    override fun with(context: Context): RemoteSettingsApi = retrofit(context, Api.url(Api.Base.SETTINGS))
        .create(RemoteSettingsApi::class.java)
}
