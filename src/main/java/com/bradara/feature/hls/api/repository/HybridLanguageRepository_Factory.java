/*
 * Dagger factory for HybridLanguageRepository, where empty scope and qualifier metadata record an
 * unscoped, unqualified binding and Dagger asks get() for every injection.
 */
package com.bradara.feature.hls.api.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class HybridLanguageRepository_Factory implements Factory<HybridLanguageRepository> {
  @Override
  public HybridLanguageRepository get() {
    throw null;
  }
}
