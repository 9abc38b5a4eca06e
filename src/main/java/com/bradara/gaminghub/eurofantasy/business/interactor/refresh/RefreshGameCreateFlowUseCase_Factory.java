/*
 * Supplies RefreshGameCreateFlowUseCase instances for Dagger from ten dependency providers
 * covering the store, the API helper, preferences, the feed and team repositories, and several
 * cache data sources. The instance method get resolves every provider on each call and passes the
 * results to the static newInstance, which performs the only construction. The static create wraps
 * a set of providers in a new factory. Apart from its final provider fields the factory holds
 * nothing, so repeated get calls produce separate use cases.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.refresh;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.data.cache.ConstraintsCacheDataSource;
import com.bradara.gaminghub.eurofantasy.business.data.cache.FixtureCacheDataSource;
import com.bradara.gaminghub.eurofantasy.business.data.cache.PlayerCacheDataSource;
import com.bradara.gaminghub.eurofantasy.business.data.cache.TeamCacheDataSource;
import com.bradara.gaminghub.eurofantasy.business.data.repository.FeedRepository;
import com.bradara.gaminghub.eurofantasy.business.data.repository.TeamRepository;
import com.bradara.gaminghub.eurofantasy.business.data.source.ApiHelper;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.PlayersDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The markers carry no scope or qualifier values, and get keeps no reference to what it returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshGameCreateFlowUseCase_Factory implements Factory<RefreshGameCreateFlowUseCase> {
  /**
   * Each provider is read only inside get, never in the constructor, so building the factory does
   * not build any dependency.
   */
  private final Provider<Store> storeProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * PlayersDataSource comes from the framework cache package, while PlayerCacheDataSource further
   * down comes from the business cache package. They are distinct types, and each is requested
   * through its own provider.
   */
  private final Provider<PlayersDataSource> playersDataSourceProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<TeamRepository> teamRepositoryProvider;

  private final Provider<ConstraintsCacheDataSource> constraintsCacheDataSourceProvider;

  private final Provider<FixtureCacheDataSource> fixtureCacheDataSourceProvider;

  private final Provider<PlayerCacheDataSource> playerCacheDataSourceProvider;

  private final Provider<TeamCacheDataSource> teamCacheDataSourceProvider;

  /**
   * Assigns the ten providers without validating them. A null here fails later in get rather than
   * at construction.
   */
  public RefreshGameCreateFlowUseCase_Factory(Provider<Store> storeProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PlayersDataSource> playersDataSourceProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<ConstraintsCacheDataSource> constraintsCacheDataSourceProvider,
      Provider<FixtureCacheDataSource> fixtureCacheDataSourceProvider,
      Provider<PlayerCacheDataSource> playerCacheDataSourceProvider,
      Provider<TeamCacheDataSource> teamCacheDataSourceProvider) {
    this.storeProvider = storeProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.playersDataSourceProvider = playersDataSourceProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.teamRepositoryProvider = teamRepositoryProvider;
    this.constraintsCacheDataSourceProvider = constraintsCacheDataSourceProvider;
    this.fixtureCacheDataSourceProvider = fixtureCacheDataSourceProvider;
    this.playerCacheDataSourceProvider = playerCacheDataSourceProvider;
    this.teamCacheDataSourceProvider = teamCacheDataSourceProvider;
  }

  /**
   * Calls the ten providers in declaration order, from the store to the team cache. If one throws,
   * the providers after it are never called and no use case is created. Every successful call
   * returns a new RefreshGameCreateFlowUseCase.
   */
  @Override
  public RefreshGameCreateFlowUseCase get() {
    return newInstance(storeProvider.get(), apiHelperProvider.get(), preferenceManagerProvider.get(), playersDataSourceProvider.get(), feedRepositoryProvider.get(), teamRepositoryProvider.get(), constraintsCacheDataSourceProvider.get(), fixtureCacheDataSourceProvider.get(), playerCacheDataSourceProvider.get(), teamCacheDataSourceProvider.get());
  }

  /**
   * Same as the constructor, with identical parameter order. It exists as a static way to obtain
   * the factory from a set of providers.
   */
  public static RefreshGameCreateFlowUseCase_Factory create(Provider<Store> storeProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PlayersDataSource> playersDataSourceProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<TeamRepository> teamRepositoryProvider,
      Provider<ConstraintsCacheDataSource> constraintsCacheDataSourceProvider,
      Provider<FixtureCacheDataSource> fixtureCacheDataSourceProvider,
      Provider<PlayerCacheDataSource> playerCacheDataSourceProvider,
      Provider<TeamCacheDataSource> teamCacheDataSourceProvider) {
    return new RefreshGameCreateFlowUseCase_Factory(storeProvider, apiHelperProvider, preferenceManagerProvider, playersDataSourceProvider, feedRepositoryProvider, teamRepositoryProvider, constraintsCacheDataSourceProvider, fixtureCacheDataSourceProvider, playerCacheDataSourceProvider, teamCacheDataSourceProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, including the ApiHelper instance itself.
   * Arguments are passed on positionally, so their order has to stay aligned with the
   * RefreshGameCreateFlowUseCase constructor.
   */
  public static RefreshGameCreateFlowUseCase newInstance(Store store, ApiHelper apiHelperProvider,
      PreferenceManager preferenceManager, PlayersDataSource playersDataSource,
      FeedRepository feedRepository, TeamRepository teamRepository,
      ConstraintsCacheDataSource constraintsCacheDataSource,
      FixtureCacheDataSource fixtureCacheDataSource, PlayerCacheDataSource playerCacheDataSource,
      TeamCacheDataSource teamCacheDataSource) {
    return new RefreshGameCreateFlowUseCase(store, apiHelperProvider, preferenceManager, playersDataSource, feedRepository, teamRepository, constraintsCacheDataSource, fixtureCacheDataSource, playerCacheDataSource, teamCacheDataSource);
  }
}
