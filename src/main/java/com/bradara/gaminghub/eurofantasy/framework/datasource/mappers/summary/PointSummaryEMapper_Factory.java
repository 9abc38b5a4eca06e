/*
 * Supplies PointSummaryEMapper objects, each wrapping an MDPointSummaryEMapper. The factory holds
 * a provider for that inner mapper and asks it for one whenever a PointSummaryEMapper is needed.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PointSummaryEMapper_Factory implements Factory<PointSummaryEMapper> {
  private final Provider<MDPointSummaryEMapper> mdPointSummaryEMapperProvider;

  public PointSummaryEMapper_Factory(Provider<MDPointSummaryEMapper> mdPointSummaryEMapperProvider) {
    this.mdPointSummaryEMapperProvider = mdPointSummaryEMapperProvider;
  }

  @Override
  public PointSummaryEMapper get() {
    // Builds a new PointSummaryEMapper on every call. Whether the inner mapper is new or shared
    // depends on the provider given to create(). If that provider is an
    // MDPointSummaryEMapper_Factory, whose get() always builds a new mapper, no two outer mappers
    // share an inner one.
    return newInstance(mdPointSummaryEMapperProvider.get());
  }

  public static PointSummaryEMapper_Factory create(
      Provider<MDPointSummaryEMapper> mdPointSummaryEMapperProvider) {
    return new PointSummaryEMapper_Factory(mdPointSummaryEMapperProvider);
  }

  public static PointSummaryEMapper newInstance(MDPointSummaryEMapper mdPointSummaryEMapper) {
    return new PointSummaryEMapper(mdPointSummaryEMapper);
  }
}
