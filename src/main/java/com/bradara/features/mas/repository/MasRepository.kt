package com.bradara.features.mas.repository

import com.bradara.android.core.api.Api
import com.bradara.features.mas.IMasApi
import com.bradara.features.mas.model.MediaAccessRights
import com.bradara.features.mas.model.Status
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The media access service's rights of the app's videos. */
class MasRepository @Inject constructor() {

    private val api: IMasApi by lazy {
        val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).addLast(KotlinJsonAdapterFactory()).build()
        Retrofit.Builder()
            .baseUrl(Api.url(Api.Base.MEDIA_ACCESS))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(IMasApi::class.java)
    }

    /** The rights of the asset when it may be watched (with its stream), else (restricted, unknown, failed) null. */
    suspend fun getMediaAccessRights(mediaAssetId: String): MediaAccessRights? =
        runCatching { api.getAccessRights(mediaAssetId) }.getOrNull()
            ?.firstOrNull { it.mediaAssetId == mediaAssetId && it.status == Status.AVAILABLE && it.hlsStreamUrl != null }
}
