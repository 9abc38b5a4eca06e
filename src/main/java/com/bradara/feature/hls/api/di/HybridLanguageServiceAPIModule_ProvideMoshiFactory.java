/*
 * Dagger provider for the Moshi instance bound in HybridLanguageServiceAPIModule, and the empty
 * scope and qualifier metadata mark that binding unscoped and unqualified.
 */
package com.bradara.feature.hls.api.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class HybridLanguageServiceAPIModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    throw null;
  }
}
