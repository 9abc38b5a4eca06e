/*
 * Produces CardDetailEntityMapper for Dagger from a single PlayerDetailEntityMapper dependency.
 * The constructor or create stores that dependency's Provider. Each get fetches one
 * PlayerDetailEntityMapper and forwards it to newInstance, which passes it to the
 * CardDetailEntityMapper constructor.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardDetailEntityMapper_Factory implements Factory<CardDetailEntityMapper> {
  /**
   * Kept as a Provider, so the player detail mapper is requested anew at each get.
   */
  private final Provider<PlayerDetailEntityMapper> playerDetailEntityMapperProvider;

  public CardDetailEntityMapper_Factory(
      Provider<PlayerDetailEntityMapper> playerDetailEntityMapperProvider) {
    this.playerDetailEntityMapperProvider = playerDetailEntityMapperProvider;
  }

  @Override
  public CardDetailEntityMapper get() {
    return newInstance(playerDetailEntityMapperProvider.get());
  }

  /**
   * Builds a new factory per call, unlike the shared-instance create of the dependency-free
   * factories, because each factory holds its own provider.
   */
  public static CardDetailEntityMapper_Factory create(
      Provider<PlayerDetailEntityMapper> playerDetailEntityMapperProvider) {
    return new CardDetailEntityMapper_Factory(playerDetailEntityMapperProvider);
  }

  public static CardDetailEntityMapper newInstance(PlayerDetailEntityMapper playerDetailEntityMapper) {
    return new CardDetailEntityMapper(playerDetailEntityMapper);
  }
}
