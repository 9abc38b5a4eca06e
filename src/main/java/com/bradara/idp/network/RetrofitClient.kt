/*
 * Holds the shared networking setup: a lenient Json, one lazily built OkHttp client, and lazily
 * created Retrofit services for two base URLs. The lateinit URLs must be assigned before either
 * service lazy is first read, because that is when the URL is read. The lazies are typed Any, so
 * callers cast, and remoteSettingsService does that cast for one of them. Kotlin's default lazy is
 * synchronized, so each value is built once.
 */
package com.bradara.idp.network

import android.util.Log
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

public object RetrofitClient {
  public lateinit var pingApiBaseUrl: String
  public lateinit var remoteSettingsBaseUrl: String

  /**
   * Unknown fields are skipped, and null or unknown enum input for a non-null property with a
   * default falls back to that default. Null properties are omitted on encode, and a missing
   * nullable field decodes as null.
   */
  public val json: Json = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
    explicitNulls = false
  }
  public val okHttpClient: Lazy<Any> = lazy {
    // Logs complete requests and responses, bodies included, when debug logging is enabled for the tag
    val interceptor = HttpLoggingInterceptor { message -> Log.d("RetrofitClient", message) }
    // The log level is fixed when the client is first built.
    interceptor.level = if (Log.isLoggable("RetrofitClient", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
    OkHttpClient.Builder().addInterceptor(interceptor).build()
  }
  /**
   * The service keeps the URL read on first access, so reassigning pingApiBaseUrl afterwards has
   * no effect on it.
   */
  public val idpApiService: Lazy<Any> = lazy { service(pingApiBaseUrl, IdpApiService::class.java) }
  public val remoteSettingsServiceLazy: Lazy<Any> = lazy { service(remoteSettingsBaseUrl, RemoteSettingsService::class.java) }

  // Both services share the one client, its connection pool and logging level.
  private fun <T> service(baseUrl: String, type: Class<T>): T = Retrofit.Builder()
    .baseUrl(baseUrl)
    .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
    .client(okHttpClient.value as OkHttpClient)
    .build()
    .create(type)

  /**
   * The cast is valid because service() returns a proxy of the class it was given.
   */
  public val remoteSettingsService: RemoteSettingsService
    get() = remoteSettingsServiceLazy.value as RemoteSettingsService
}
