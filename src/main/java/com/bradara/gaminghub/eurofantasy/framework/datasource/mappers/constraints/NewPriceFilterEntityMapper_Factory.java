/*
 * Supplies NewPriceFilterEntityMapper objects, which take no constructor arguments, for use as one
 * of the inputs ConstraintsEntityMapper_Factory gathers. create() always returns the one factory
 * held in InstanceHolder, and get() builds a new mapper through newInstance() on each call.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewPriceFilterEntityMapper_Factory implements Factory<NewPriceFilterEntityMapper> {
  @Override
  public NewPriceFilterEntityMapper get() {
    return newInstance();
  }

  public static NewPriceFilterEntityMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static NewPriceFilterEntityMapper newInstance() {
    return new NewPriceFilterEntityMapper();
  }

  public static final class InstanceHolder {
    private static final NewPriceFilterEntityMapper_Factory INSTANCE = new NewPriceFilterEntityMapper_Factory();

    public static NewPriceFilterEntityMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
