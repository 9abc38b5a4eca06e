/*
 * Supplies MatchDayDetailEntityMapper objects to Dagger with no constructor arguments. create()
 * returns one shared factory, and each call to get() or newInstance() yields a separate mapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gameday;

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
public final class MatchDayDetailEntityMapper_Factory implements Factory<MatchDayDetailEntityMapper> {
  @Override
  public MatchDayDetailEntityMapper get() {
    return newInstance();
  }

  public static MatchDayDetailEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MatchDayDetailEntityMapper newInstance() {
    return new MatchDayDetailEntityMapper();
  }

  // INSTANCE is created the first time getInstance() runs, because the JVM initializes this nested
  // class lazily and only once.
  public static final class InstanceHolder {
    private static final MatchDayDetailEntityMapper_Factory INSTANCE = new MatchDayDetailEntityMapper_Factory();

    public static MatchDayDetailEntityMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
