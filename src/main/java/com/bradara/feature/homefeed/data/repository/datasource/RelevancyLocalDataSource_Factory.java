/*
 * Dagger factory for RelevancyLocalDataSource, letting Dagger obtain the data source through get()
 * for each injection, as an unscoped and unqualified binding.
 */
package com.bradara.feature.homefeed.data.repository.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class RelevancyLocalDataSource_Factory implements Factory<RelevancyLocalDataSource> {
  @Override
  public RelevancyLocalDataSource get() {
    throw null;
  }
}
