/*
 * Dagger factory for HomeFeedV2Repository, whose get() Dagger calls whenever the repository is
 * injected, with no scope or qualifier applied.
 */
package com.bradara.feature.homefeed.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class HomeFeedV2Repository_Factory implements Factory<HomeFeedV2Repository> {
  @Override
  public HomeFeedV2Repository get() {
    throw null;
  }
}
