/*
 * Provides RecommendationEntityMapper objects, the first dependency ConstraintsEntityMapper
 * receives, from one shared factory. No providers are needed, so create() just returns the
 * instance in InstanceHolder, and get() calls newInstance() to build a new mapper every time.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendationEntityMapper_Factory implements Factory<RecommendationEntityMapper> {
  @Override
  public RecommendationEntityMapper get() {
    return newInstance();
  }

  public static RecommendationEntityMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static RecommendationEntityMapper newInstance() {
    return new RecommendationEntityMapper();
  }

  public static final class InstanceHolder {
    private static final RecommendationEntityMapper_Factory INSTANCE = new RecommendationEntityMapper_Factory();

    public static RecommendationEntityMapper_Factory instance() {
      return INSTANCE;
    }

    /**
     * Private so InstanceHolder is never instantiated; it exists only to hold the factory.
     */
    private InstanceHolder() {}
  }
}
