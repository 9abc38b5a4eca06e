/*
 * Dagger factory for RelevancyRemoteDatasource, giving Dagger the get() method it calls each time
 * that data source is injected, with no scope or qualifier.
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
public final class RelevancyRemoteDatasource_Factory implements Factory<RelevancyRemoteDatasource> {
  @Override
  public RelevancyRemoteDatasource get() {
    throw null;
  }
}
