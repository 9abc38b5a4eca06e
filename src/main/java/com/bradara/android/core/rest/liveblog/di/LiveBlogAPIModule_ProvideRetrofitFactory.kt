/*
 * Dagger factory that prepares the Retrofit builder for the live blog API. provideRetrofit takes
 * an incoming builder, adds the Moshi converter, a NetworkResponse call adapter and the given
 * OkHttp client, then hands back that same builder for later building.
 */
package com.bradara.android.core.rest.liveblog.di

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
class LiveBlogAPIModule_ProvideRetrofitFactory : Factory<Retrofit.Builder> {
  override fun `get`(): Retrofit.Builder = throw NullPointerException()

  companion object {
    @JvmStatic
    public fun provideRetrofit(retrofitBuilder: Retrofit.Builder, client: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory): Retrofit.Builder =
        retrofitBuilder
          .addConverterFactory(moshiConverterFactory)
          .apply {
            // Lets service interfaces built from this builder declare NetworkResponse return types
            // for their calls.
            this.addCallAdapterFactory(NetworkResponseAdapterFactory())
            // Retrofit.Builder changes itself in place, so the caller's builder is modified as
            // well as returned.
            this.client(client)
          }
  }
}
