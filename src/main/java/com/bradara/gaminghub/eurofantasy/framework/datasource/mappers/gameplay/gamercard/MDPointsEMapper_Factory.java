/*
 * Supplies MDPointsEMapper objects to Dagger without any dependencies. One factory instance is
 * shared through create(), and get() constructs a new mapper every time.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MDPointsEMapper_Factory implements Factory<MDPointsEMapper> {
  @Override
  public MDPointsEMapper get() {
    return newInstance();
  }

  public static MDPointsEMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MDPointsEMapper newInstance() {
    return new MDPointsEMapper();
  }

  // INSTANCE exists only after the first getInstance() call and is created once by JVM class
  // initialization.
  public static final class InstanceHolder {
    private static final MDPointsEMapper_Factory INSTANCE = new MDPointsEMapper_Factory();

    public static MDPointsEMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
