/*
 * Supplies a Retrofit.Builder through the static provideAuthenticatedRetrofit. That method starts
 * from PreviewLoadMoreAction.newRetrofitBuilder with the given client and Moshi converter factory,
 * then adds a NetworkResponseAdapterFactory call adapter and an EnumConverterFactory converter.
 */
package com.bradara.feature.uefatv.api.di

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.bradara.feature.core.network.misc.EnumConverterFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.androidx.media3.datasource.cache.PreviewLoadMoreAction
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class UefaTvApiModule_ProvideAuthenticatedRetrofitFactory : Factory<Retrofit.Builder> {
  override fun get(): Retrofit.Builder = 
      throw NullPointerException()

  public companion object {
    @JvmStatic
    public fun provideAuthenticatedRetrofit(client: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory): Retrofit.Builder {
      val instance = PreviewLoadMoreAction.newRetrofitBuilder(client, "client",
          moshiConverterFactory, "moshiConverterFactory", moshiConverterFactory)
      // Lets service methods return NetworkResponse wrappers rather than throwing on HTTP or
      // network errors.
      instance.addCallAdapterFactory(NetworkResponseAdapterFactory())
      // Retrofit tries converter factories in the order they were added, so this one is consulted
      // after any already on the builder.
      instance.addConverterFactory(EnumConverterFactory())
      instance.client(client)
      return instance
    }
  }
}
