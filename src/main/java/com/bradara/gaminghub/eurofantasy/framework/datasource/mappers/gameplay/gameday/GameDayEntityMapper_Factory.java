/*
 * Builds GameDayEntityMapper objects for Dagger, each given a MatchDayDetailEntityMapper drawn
 * from an injected Provider. get() pulls that dependency and delegates to newInstance(), which can
 * also be called directly when a MatchDayDetailEntityMapper is already at hand.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gameday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameDayEntityMapper_Factory implements Factory<GameDayEntityMapper> {
  // The dependency is held as a Provider, not an instance, so each get() obtains it again. A null
  // provider would only fail once get() runs.
  private final Provider<MatchDayDetailEntityMapper> matchDayDetailEntityMapperProvider;

  public GameDayEntityMapper_Factory(
      Provider<MatchDayDetailEntityMapper> matchDayDetailEntityMapperProvider) {
    this.matchDayDetailEntityMapperProvider = matchDayDetailEntityMapperProvider;
  }

  @Override
  public GameDayEntityMapper get() {
    return newInstance(matchDayDetailEntityMapperProvider.get());
  }

  public static GameDayEntityMapper_Factory create(
      Provider<MatchDayDetailEntityMapper> matchDayDetailEntityMapperProvider) {
    return new GameDayEntityMapper_Factory(matchDayDetailEntityMapperProvider);
  }

  public static GameDayEntityMapper newInstance(
      MatchDayDetailEntityMapper matchDayDetailEntityMapper) {
    return new GameDayEntityMapper(matchDayDetailEntityMapper);
  }
}
