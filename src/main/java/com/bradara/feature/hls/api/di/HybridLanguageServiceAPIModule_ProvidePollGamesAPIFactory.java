/*
 * Dagger provider that hands the IHybridLanguageServiceApi binding of
 * HybridLanguageServiceAPIModule to any class injecting that interface.
 */
package com.bradara.feature.hls.api.di;

import com.bradara.feature.hls.api.IHybridLanguageServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class HybridLanguageServiceAPIModule_ProvidePollGamesAPIFactory implements Factory<IHybridLanguageServiceApi> {
  /**
   * The declared return type is the interface, so injection sites depend only on
   * IHybridLanguageServiceApi.
   */
  @Override
  public IHybridLanguageServiceApi get() {
    throw null;
  }
}
