/*
 * Supplies PlayerDetailEntityMapper to Dagger with no dependencies. create hands back one shared
 * factory, and get or newInstance constructs a new mapper each time.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerDetailEntityMapper_Factory implements Factory<PlayerDetailEntityMapper> {
  @Override
  public PlayerDetailEntityMapper get() {
    return newInstance();
  }

  public static PlayerDetailEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PlayerDetailEntityMapper newInstance() {
    return new PlayerDetailEntityMapper();
  }

  /**
   * Holder class so INSTANCE is built lazily, once, the first time getInstance runs.
   */
  public static final class InstanceHolder {
    private static final PlayerDetailEntityMapper_Factory INSTANCE = new PlayerDetailEntityMapper_Factory();

    public static PlayerDetailEntityMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
