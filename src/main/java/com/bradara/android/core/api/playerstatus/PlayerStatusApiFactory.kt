/*
 * Builds PlayerStatusApi on the match base URL, with a Moshi that also reads by reflection.
 */
package com.bradara.android.core.api.playerstatus

import android.content.Context
import com.bradara.android.core.api.Api
import com.bradara.android.core.api.ApiFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * addLast keeps the common adapters ahead of reflection; each with() call builds a new Moshi and
 * Retrofit.
 */
object PlayerStatusApiFactory : ApiFactory<PlayerStatusApi>() {

    // The status models have no generated adapters: they are read by reflection.
    override fun moshi(): Moshi = super.moshi().newBuilder().addLast(KotlinJsonAdapterFactory()).build()

    override fun with(context: Context): PlayerStatusApi =
        retrofit(context, Api.url(Api.Base.MATCH)).create(PlayerStatusApi::class.java)
}
