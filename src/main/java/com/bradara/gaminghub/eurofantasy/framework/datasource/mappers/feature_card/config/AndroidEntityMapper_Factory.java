/*
 * Supplies AndroidEntityMapper objects to Dagger through a factory that holds no state. create
 * always returns the same shared factory, and each get call builds a new mapper through
 * newInstance, so the factory is reused but the mappers are not.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidEntityMapper_Factory implements Factory<AndroidEntityMapper> {
  @Override
  public AndroidEntityMapper get() {
    return newInstance();
  }

  public static AndroidEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AndroidEntityMapper newInstance() {
    return new AndroidEntityMapper();
  }

  /**
   * The holder delays building INSTANCE until getInstance is first called, and the JVM's class
   * initialization runs that construction once.
   */
  public static final class InstanceHolder {
    private static final AndroidEntityMapper_Factory INSTANCE = new AndroidEntityMapper_Factory();

    public static AndroidEntityMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
