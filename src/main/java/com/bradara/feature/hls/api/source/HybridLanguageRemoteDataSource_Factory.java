/*
 * Dagger factory for HybridLanguageRemoteDataSource, which Dagger consults through get() each time
 * the remote data source is injected, as an unscoped and unqualified binding.
 */
package com.bradara.feature.hls.api.source;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class HybridLanguageRemoteDataSource_Factory implements Factory<HybridLanguageRemoteDataSource> {
  @Override
  public HybridLanguageRemoteDataSource get() {
    throw null;
  }
}
