/*
 * Supplies GamerCardLeagueEMapper objects to Dagger. The mapper is built without arguments, so
 * create() can return one shared factory while get() makes a new mapper per call.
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
public final class GamerCardLeagueEMapper_Factory implements Factory<GamerCardLeagueEMapper> {
  @Override
  public GamerCardLeagueEMapper get() {
    return newInstance();
  }

  public static GamerCardLeagueEMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GamerCardLeagueEMapper newInstance() {
    return new GamerCardLeagueEMapper();
  }

  // The nested holder defers building INSTANCE until the first getInstance() call and relies on
  // class initialization to produce a single, thread-safe instance.
  public static final class InstanceHolder {
    private static final GamerCardLeagueEMapper_Factory INSTANCE = new GamerCardLeagueEMapper_Factory();

    public static GamerCardLeagueEMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
