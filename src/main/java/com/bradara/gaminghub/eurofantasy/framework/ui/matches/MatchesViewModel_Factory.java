/*
 * Supplies MatchesViewModel instances from six providers: get asks each one for a value on every
 * call and passes them to newInstance, whose argument order (fixtures, game days, preferences,
 * mapper, store, kebab menu data) must match the MatchesViewModel constructor. create builds the
 * factory from the same providers. The dependencies overlap those of HomeMatchesViewModel_Factory,
 * except that page state is replaced by GetKebabMenuDataUseCase and the order differs.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetFixtures;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGameDays;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetKebabMenuDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchesViewModel_Factory implements Factory<MatchesViewModel> {
  private final Provider<GetFixtures> getFixturesProvider;

  private final Provider<GetGameDays> getGameDaysProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * FixturesToMatchesCard takes a Store of its own, so a Store reaches the view model both here
   * and through storeProvider.
   */
  private final Provider<FixturesToMatchesCard> uiMapperProvider;

  private final Provider<Store> storeProvider;

  /**
   * The one dependency not shared with HomeMatchesViewModel_Factory.
   */
  private final Provider<GetKebabMenuDataUseCase> getKebabMenuDataUseCaseProvider;

  public MatchesViewModel_Factory(Provider<GetFixtures> getFixturesProvider,
      Provider<GetGameDays> getGameDaysProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FixturesToMatchesCard> uiMapperProvider, Provider<Store> storeProvider,
      Provider<GetKebabMenuDataUseCase> getKebabMenuDataUseCaseProvider) {
    this.getFixturesProvider = getFixturesProvider;
    this.getGameDaysProvider = getGameDaysProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.storeProvider = storeProvider;
    this.getKebabMenuDataUseCaseProvider = getKebabMenuDataUseCaseProvider;
  }

  @Override
  public MatchesViewModel get() {
    // Resolves providers left to right on each call; a provider that throws stops construction
    // before newInstance runs.
    return newInstance(getFixturesProvider.get(), getGameDaysProvider.get(), preferenceManagerProvider.get(), uiMapperProvider.get(), storeProvider.get(), getKebabMenuDataUseCaseProvider.get());
  }

  public static MatchesViewModel_Factory create(Provider<GetFixtures> getFixturesProvider,
      Provider<GetGameDays> getGameDaysProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<FixturesToMatchesCard> uiMapperProvider, Provider<Store> storeProvider,
      Provider<GetKebabMenuDataUseCase> getKebabMenuDataUseCaseProvider) {
    return new MatchesViewModel_Factory(getFixturesProvider, getGameDaysProvider, preferenceManagerProvider, uiMapperProvider, storeProvider, getKebabMenuDataUseCaseProvider);
  }

  /**
   * Static, so code holding resolved dependencies can build the view model without a factory or
   * providers.
   */
  public static MatchesViewModel newInstance(GetFixtures getFixtures, GetGameDays getGameDays,
      PreferenceManager preferenceManager, FixturesToMatchesCard uiMapper, Store store,
      GetKebabMenuDataUseCase getKebabMenuDataUseCase) {
    return new MatchesViewModel(getFixtures, getGameDays, preferenceManager, uiMapper, store, getKebabMenuDataUseCase);
  }
}
