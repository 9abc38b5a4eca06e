/*
 * Supplies PlayerIdEntityMapper objects to Dagger through the Factory interface, constructing each
 * one with no arguments. create() hands out one shared factory, and get() builds a fresh mapper on
 * every call.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay;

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
public final class PlayerIdEntityMapper_Factory implements Factory<PlayerIdEntityMapper> {
  @Override
  public PlayerIdEntityMapper get() {
    return newInstance();
  }

  public static PlayerIdEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PlayerIdEntityMapper newInstance() {
    return new PlayerIdEntityMapper();
  }

  // The JVM initializes this holder only when getInstance() first runs, so INSTANCE is created
  // lazily and only once, under thread-safe class initialization.
  public static final class InstanceHolder {
    private static final PlayerIdEntityMapper_Factory INSTANCE = new PlayerIdEntityMapper_Factory();

    public static PlayerIdEntityMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
