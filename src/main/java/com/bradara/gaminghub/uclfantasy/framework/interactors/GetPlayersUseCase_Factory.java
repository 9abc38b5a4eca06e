/*
 * Creates GetPlayersUseCase objects, each wrapping a PlayerRepository taken from the provider at
 * the moment get() runs. The factory holds only that provider. It keeps no repository of its own
 * and never caches a use case, so every get() constructs a new one.
 */
package com.bradara.gaminghub.uclfantasy.framework.interactors;

import com.bradara.gaminghub.uclfantasy.framework.datasource.repository.PlayerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPlayersUseCase_Factory implements Factory<GetPlayersUseCase> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  public GetPlayersUseCase_Factory(Provider<PlayerRepository> playerRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
  }

  @Override
  public GetPlayersUseCase get() {
    // Whether successive use cases share one repository depends only on what the provider returns.
    return newInstance(playerRepositoryProvider.get());
  }

  public static GetPlayersUseCase_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider) {
    return new GetPlayersUseCase_Factory(playerRepositoryProvider);
  }

  public static GetPlayersUseCase newInstance(PlayerRepository playerRepository) {
    return new GetPlayersUseCase(playerRepository);
  }
}
