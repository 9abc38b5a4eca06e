package com.bradara.android.core.api

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

/**
 * The app's one HTTP client, with a disk cache so that responses can be served offline
 * ("only-if-cached" requests). The REST clients derive their own clients from it.
 */
object OkHttpClientFactory {

    private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024

    @Volatile
    private var client: OkHttpClient? = null

    @JvmStatic
    fun client(context: Context): OkHttpClient = client ?: synchronized(this) {
        client ?: OkHttpClient.Builder()
            .cache(Cache(File(context.applicationContext.cacheDir, "http"), CACHE_SIZE_BYTES))
            .build()
            .also { client = it }
    }
}
