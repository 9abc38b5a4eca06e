/*
 * Creates RefreshGameDataUseCase objects for Dagger from six providers: store, API helper,
 * preferences, fixture cache, constraints cache and gameplay repository. The instance method get
 * resolves all six per call and builds through the static newInstance, while the static create
 * wraps providers into a factory. Its dependency list and order match
 * RefreshGameManageFlowUseCase_Factory exactly, but the two factories are independent, so a change
 * to one constructor does not carry over to the other.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.refresh;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.data.cache.ConstraintsCacheDataSource;
import com.bradara.gaminghub.eurofantasy.business.data.cache.FixtureCacheDataSource;
import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository;
import com.bradara.gaminghub.eurofantasy.business.data.source.ApiHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The markers are given no values, and the factory caches nothing it builds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshGameDataUseCase_Factory implements Factory<RefreshGameDataUseCase> {
  /**
   * Provider fields are final and read only in get, so dependencies are created on demand, not
   * when the factory is made.
   */
  private final Provider<Store> storeProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<FixtureCacheDataSource> fixtureCacheDataSourceProvider;

  private final Provider<ConstraintsCacheDataSource> constraintsCacheDataSourceProvider;

  private final Provider<GameplayRepository> gameplayRepositoryProvider;

  public RefreshGameDataUseCase_Factory(Provider<Store> storeProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FixtureCacheDataSource> fixtureCacheDataSourceProvider,
      Provider<ConstraintsCacheDataSource> constraintsCacheDataSourceProvider,
      Provider<GameplayRepository> gameplayRepositoryProvider) {
    this.storeProvider = storeProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.fixtureCacheDataSourceProvider = fixtureCacheDataSourceProvider;
    this.constraintsCacheDataSourceProvider = constraintsCacheDataSourceProvider;
    this.gameplayRepositoryProvider = gameplayRepositoryProvider;
  }

  /**
   * Resolves the six providers in declaration order and returns a new RefreshGameDataUseCase each
   * time. A provider that throws aborts before later providers run.
   */
  @Override
  public RefreshGameDataUseCase get() {
    return newInstance(storeProvider.get(), apiHelperProvider.get(), preferenceManagerProvider.get(), fixtureCacheDataSourceProvider.get(), constraintsCacheDataSourceProvider.get(), gameplayRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, forwarding the six providers in the same positions.
   */
  public static RefreshGameDataUseCase_Factory create(Provider<Store> storeProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FixtureCacheDataSource> fixtureCacheDataSourceProvider,
      Provider<ConstraintsCacheDataSource> constraintsCacheDataSourceProvider,
      Provider<GameplayRepository> gameplayRepositoryProvider) {
    return new RefreshGameDataUseCase_Factory(storeProvider, apiHelperProvider, preferenceManagerProvider, fixtureCacheDataSourceProvider, constraintsCacheDataSourceProvider, gameplayRepositoryProvider);
  }

  /**
   * Constructs directly from resolved dependencies. Parameter order must track the
   * RefreshGameDataUseCase constructor, since the arguments pass through unchanged.
   */
  public static RefreshGameDataUseCase newInstance(Store store, ApiHelper apiHelperProvider,
      PreferenceManager preferenceManager, FixtureCacheDataSource fixtureCacheDataSource,
      ConstraintsCacheDataSource constraintsCacheDataSource,
      GameplayRepository gameplayRepository) {
    return new RefreshGameDataUseCase(store, apiHelperProvider, preferenceManager, fixtureCacheDataSource, constraintsCacheDataSource, gameplayRepository);
  }
}
