/*
 * Supplies PriceFilterEntityMapper objects, another no-argument input to ConstraintsEntityMapper,
 * through one shared factory returned by create(); each get() builds a new mapper via
 * newInstance().
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceFilterEntityMapper_Factory implements Factory<PriceFilterEntityMapper> {
  @Override
  public PriceFilterEntityMapper get() {
    return newInstance();
  }

  public static PriceFilterEntityMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static PriceFilterEntityMapper newInstance() {
    return new PriceFilterEntityMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, when InstanceHolder is first used, so every create() call returns
     * this same object.
     */
    private static final PriceFilterEntityMapper_Factory INSTANCE = new PriceFilterEntityMapper_Factory();

    public static PriceFilterEntityMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
