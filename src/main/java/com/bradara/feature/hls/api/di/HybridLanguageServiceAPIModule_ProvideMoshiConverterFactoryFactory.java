/*
 * Dagger provider for the MoshiConverterFactory that HybridLanguageServiceAPIModule binds, the
 * Retrofit converter that maps request and response bodies through Moshi.
 */
package com.bradara.feature.hls.api.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class HybridLanguageServiceAPIModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  /**
   * Dagger calls get() each time the converter factory is requested.
   */
  @Override
  public MoshiConverterFactory get() {
    throw null;
  }
}
