/*
 * Dagger factory for HybridLanguageLocalDataSource, which Dagger reaches through get() whenever
 * that data source is injected, with no scope or qualifier attached.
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
public final class HybridLanguageLocalDataSource_Factory implements Factory<HybridLanguageLocalDataSource> {
  @Override
  public HybridLanguageLocalDataSource get() {
    throw null;
  }
}
