/*
 * Supplies HomeMatchesViewModel instances: the constructor stores six providers, and each get call
 * asks every provider for a value and passes them, in constructor order, to newInstance. create is
 * the static entry for building the factory from the providers, and newInstance is the one place
 * the view model constructor is called, so its argument order must match the HomeMatchesViewModel
 * constructor.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetFixtures;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGameDays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeMatchesViewModel_Factory implements Factory<HomeMatchesViewModel> {
  private final Provider<GetFixtures> getFixturesProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Store> storeProvider;

  private final Provider<GetGameDays> getGameDaysProvider;

  /**
   * Page state object handed to the view model alongside the data sources and the mapper.
   */
  private final Provider<MatchPageState> pageStateProvider;

  /**
   * FixturesToMatchesCard takes a Store of its own, so a Store reaches the view model both
   * directly through storeProvider and through this mapper.
   */
  private final Provider<FixturesToMatchesCard> uiMapperProvider;

  public HomeMatchesViewModel_Factory(Provider<GetFixtures> getFixturesProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Store> storeProvider,
      Provider<GetGameDays> getGameDaysProvider, Provider<MatchPageState> pageStateProvider,
      Provider<FixturesToMatchesCard> uiMapperProvider) {
    this.getFixturesProvider = getFixturesProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.storeProvider = storeProvider;
    this.getGameDaysProvider = getGameDaysProvider;
    this.pageStateProvider = pageStateProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  @Override
  public HomeMatchesViewModel get() {
    // Providers are queried left to right on every call, so view models share instances only where
    // a provider itself returns a shared one; a provider that throws stops construction before
    // newInstance runs.
    return newInstance(getFixturesProvider.get(), preferenceManagerProvider.get(), storeProvider.get(), getGameDaysProvider.get(), pageStateProvider.get(), uiMapperProvider.get());
  }

  public static HomeMatchesViewModel_Factory create(Provider<GetFixtures> getFixturesProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Store> storeProvider,
      Provider<GetGameDays> getGameDaysProvider, Provider<MatchPageState> pageStateProvider,
      Provider<FixturesToMatchesCard> uiMapperProvider) {
    return new HomeMatchesViewModel_Factory(getFixturesProvider, preferenceManagerProvider, storeProvider, getGameDaysProvider, pageStateProvider, uiMapperProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build the view model without a
   * factory or providers.
   */
  public static HomeMatchesViewModel newInstance(GetFixtures getFixtures,
      PreferenceManager preferenceManager, Store store, GetGameDays getGameDays,
      MatchPageState pageState, FixturesToMatchesCard uiMapper) {
    return new HomeMatchesViewModel(getFixtures, preferenceManager, store, getGameDays, pageState, uiMapper);
  }
}
