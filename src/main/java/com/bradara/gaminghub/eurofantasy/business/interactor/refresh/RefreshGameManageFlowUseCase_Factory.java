/*
 * Produces RefreshGameManageFlowUseCase objects for Dagger from the same six dependency types, in
 * the same order, that RefreshGameDataUseCase_Factory uses. The instance method get asks each
 * provider for a value on every call and hands the six results to the static newInstance. The
 * static create simply wraps a set of providers. No state beyond the final providers exists, so
 * each get yields a new use case built from whatever the providers return at that moment.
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
 * No scope or qualifier values are attached, and get never stores its result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshGameManageFlowUseCase_Factory implements Factory<RefreshGameManageFlowUseCase> {
  /**
   * Providers rather than instances are kept, so nothing is resolved until get is called.
   */
  private final Provider<Store> storeProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<FixtureCacheDataSource> fixtureCacheDataSourceProvider;

  private final Provider<ConstraintsCacheDataSource> constraintsCacheDataSourceProvider;

  private final Provider<GameplayRepository> gameplayRepositoryProvider;

  /**
   * Keeps the providers as passed, without null checks. A missing provider only fails once get
   * calls it.
   */
  public RefreshGameManageFlowUseCase_Factory(Provider<Store> storeProvider,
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
   * Evaluates the providers left to right, from the store to the gameplay repository. An exception
   * from any of them ends the call before the use case is constructed.
   */
  @Override
  public RefreshGameManageFlowUseCase get() {
    return newInstance(storeProvider.get(), apiHelperProvider.get(), preferenceManagerProvider.get(), fixtureCacheDataSourceProvider.get(), constraintsCacheDataSourceProvider.get(), gameplayRepositoryProvider.get());
  }

  /**
   * Static form of the constructor, with the same six providers in the same order.
   */
  public static RefreshGameManageFlowUseCase_Factory create(Provider<Store> storeProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FixtureCacheDataSource> fixtureCacheDataSourceProvider,
      Provider<ConstraintsCacheDataSource> constraintsCacheDataSourceProvider,
      Provider<GameplayRepository> gameplayRepositoryProvider) {
    return new RefreshGameManageFlowUseCase_Factory(storeProvider, apiHelperProvider, preferenceManagerProvider, fixtureCacheDataSourceProvider, constraintsCacheDataSourceProvider, gameplayRepositoryProvider);
  }

  /**
   * Builds from dependencies already resolved. The positional hand-off must keep matching the
   * RefreshGameManageFlowUseCase constructor signature.
   */
  public static RefreshGameManageFlowUseCase newInstance(Store store, ApiHelper apiHelperProvider,
      PreferenceManager preferenceManager, FixtureCacheDataSource fixtureCacheDataSource,
      ConstraintsCacheDataSource constraintsCacheDataSource,
      GameplayRepository gameplayRepository) {
    return new RefreshGameManageFlowUseCase(store, apiHelperProvider, preferenceManager, fixtureCacheDataSource, constraintsCacheDataSource, gameplayRepository);
  }
}
