/*
 * Provides IOSEntityMapper to Dagger. create always hands back one shared factory instance, and
 * get delegates to newInstance, which constructs a new mapper with no arguments on every call.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IOSEntityMapper_Factory implements Factory<IOSEntityMapper> {
  @Override
  public IOSEntityMapper get() {
    return newInstance();
  }

  public static IOSEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static IOSEntityMapper newInstance() {
    return new IOSEntityMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized by a getInstance call.
     */
    private static final IOSEntityMapper_Factory INSTANCE = new IOSEntityMapper_Factory();

    public static IOSEntityMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
