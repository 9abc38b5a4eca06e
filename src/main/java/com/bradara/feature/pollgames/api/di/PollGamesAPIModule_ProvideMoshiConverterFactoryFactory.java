/*
 * Dagger factory type that supplies a Retrofit converter factory built on Moshi. Its static
 * provider passes the given Moshi instance twice, along with two fixed strings, to a_2.n and
 * returns that helper's result.
 */
package com.bradara.feature.pollgames.api.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.androidx.media3.datasource.cache.a_2;

import retrofit2.converter.moshi.MoshiConverterFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PollGamesAPIModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  /**
   * Static entry point that needs no factory instance. The helper's result is returned unchanged,
   * with no caching here.
   */
  public static MoshiConverterFactory provideMoshiConverterFactory(Moshi moshi) {
    // Shared helper that creates the converter factory from the given Moshi instance
    return a_2.n(moshi, "moshi", moshi, "create(...)");
  }

  @Override
  public final MoshiConverterFactory get() {
    throw null;
  }
}
