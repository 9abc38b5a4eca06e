/*
 * Builds MVIPointSummaryViewModel objects from four providers: GetPointSummary, PreferenceManager,
 * Store and GameState. Each get() call reads all four providers and passes the values to
 * newInstance, which calls the view model's constructor in the same order. create builds a factory
 * from providers, while newInstance lets callers that already hold the four values skip the
 * providers.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary;

import com.bradara.gaminghub.eurofantasy.business.GameState;
import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.GetPointSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MVIPointSummaryViewModel_Factory implements Factory<MVIPointSummaryViewModel> {
  /**
   * The provider fields are final and set only in the constructor, so a factory always reads from
   * the same four providers.
   */
  private final Provider<GetPointSummary> getPointSummaryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Store> storeProvider;

  private final Provider<GameState> gameStateProvider;

  public MVIPointSummaryViewModel_Factory(Provider<GetPointSummary> getPointSummaryProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Store> storeProvider,
      Provider<GameState> gameStateProvider) {
    this.getPointSummaryProvider = getPointSummaryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.storeProvider = storeProvider;
    this.gameStateProvider = gameStateProvider;
  }

  @Override
  public MVIPointSummaryViewModel get() {
    // The providers are read in argument order on each call. A new view model is made every time,
    // though the values it receives may be shared if a provider is scoped.
    return newInstance(getPointSummaryProvider.get(), preferenceManagerProvider.get(), storeProvider.get(), gameStateProvider.get());
  }

  public static MVIPointSummaryViewModel_Factory create(
      Provider<GetPointSummary> getPointSummaryProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Store> storeProvider,
      Provider<GameState> gameStateProvider) {
    return new MVIPointSummaryViewModel_Factory(getPointSummaryProvider, preferenceManagerProvider, storeProvider, gameStateProvider);
  }

  public static MVIPointSummaryViewModel newInstance(GetPointSummary getPointSummary,
      PreferenceManager preferenceManager, Store store, GameState gameState) {
    return new MVIPointSummaryViewModel(getPointSummary, preferenceManager, store, gameState);
  }
}
