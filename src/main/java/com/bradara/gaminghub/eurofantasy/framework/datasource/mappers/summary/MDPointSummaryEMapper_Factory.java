/*
 * Supplies MDPointSummaryEMapper objects, which need no dependencies. create() hands out one
 * shared factory held in InstanceHolder, and every get() on that factory builds a new mapper
 * through newInstance.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MDPointSummaryEMapper_Factory implements Factory<MDPointSummaryEMapper> {
  @Override
  public MDPointSummaryEMapper get() {
    return newInstance();
  }

  public static MDPointSummaryEMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static MDPointSummaryEMapper newInstance() {
    return new MDPointSummaryEMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built when the JVM first initializes InstanceHolder, which happens on the first instance()
     * call. Class initialization runs only once, so every caller of create() shares this stateless
     * factory.
     */
    private static final MDPointSummaryEMapper_Factory INSTANCE = new MDPointSummaryEMapper_Factory();

    public static MDPointSummaryEMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
