/*
 * Produces MaintenanceEMapper objects with no dependencies through one shared factory. create()
 * returns the factory stored in InstanceHolder, while get() and newInstance() both end in the
 * no-argument constructor, so each call yields a separate mapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceEMapper_Factory implements Factory<MaintenanceEMapper> {
  @Override
  public MaintenanceEMapper get() {
    return newInstance();
  }

  /**
   * No providers are needed, so the same factory serves every caller.
   */
  public static MaintenanceEMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static MaintenanceEMapper newInstance() {
    return new MaintenanceEMapper();
  }

  public static final class InstanceHolder {
    private static final MaintenanceEMapper_Factory INSTANCE = new MaintenanceEMapper_Factory();

    public static MaintenanceEMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
