/*
 * Serves PlayerStatusImageEntityMapper to Dagger through a dependency-free factory. create returns
 * one shared factory held in InstanceHolder, and each get call goes through newInstance to
 * construct a fresh mapper with the no-argument constructor.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerStatusImageEntityMapper_Factory implements Factory<PlayerStatusImageEntityMapper> {
  @Override
  public PlayerStatusImageEntityMapper get() {
    return newInstance();
  }

  public static PlayerStatusImageEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PlayerStatusImageEntityMapper newInstance() {
    return new PlayerStatusImageEntityMapper();
  }

  /**
   * Nested holder so INSTANCE is created lazily on the first getInstance call and only once, by
   * class initialization.
   */
  public static final class InstanceHolder {
    private static final PlayerStatusImageEntityMapper_Factory INSTANCE = new PlayerStatusImageEntityMapper_Factory();

    public static PlayerStatusImageEntityMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
