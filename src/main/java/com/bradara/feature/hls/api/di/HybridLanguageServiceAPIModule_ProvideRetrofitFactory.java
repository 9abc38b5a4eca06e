/*
 * Dagger provider for a Retrofit.Builder rather than a built Retrofit, so the injected value still
 * needs build() before any request can be made.
 */
package com.bradara.feature.hls.api.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class HybridLanguageServiceAPIModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  @Override
  public Retrofit.Builder get() {
    throw null;
  }
}
