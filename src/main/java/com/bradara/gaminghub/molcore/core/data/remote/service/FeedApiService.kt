package com.bradara.gaminghub.molcore.core.data.remote.service

import com.bradara.gaminghub.molcore.core.data.model.config.ConfigE
import retrofit2.http.GET
import retrofit2.http.Path

/** The game's feeds: its remote config (the API's URL templates) and its translations. */
internal interface FeedApiService {

    @GET("mol/config")
    suspend fun getConfig(): ConfigE

    @GET("mol/translations/{languageCode}")
    suspend fun getTranslations(@Path("languageCode") languageCode: String): Map<String, String>?
}
