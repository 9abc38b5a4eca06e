/*
 * Builds CreateTeamViewModel objects from fifteen providers, one for each argument of the view
 * model's constructor. create() or the constructor only stores the providers. get() pulls one
 * value from each and hands all fifteen to newInstance, which calls the view model's constructor.
 * Nothing is cached, so every get() builds a new view model with whatever instances the providers
 * return at that moment.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.team;

import com.google.gson.Gson;
import com.bradara.gaminghub.uclfantasy.business.Store;
import com.bradara.gaminghub.uclfantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.uclfantasy.business.domain.teammanger.TeamManager;
import com.bradara.gaminghub.uclfantasy.business.interactor.GetFixtures;
import com.bradara.gaminghub.uclfantasy.business.interactor.GetLocalPlayers;
import com.bradara.gaminghub.uclfantasy.business.interactor.GetPitchToggles;
import com.bradara.gaminghub.uclfantasy.business.interactor.GetROIPlayersUseCase;
import com.bradara.gaminghub.uclfantasy.business.interactor.ValidateTeamName;
import com.bradara.gaminghub.uclfantasy.business.interactor.gameplay.SaveTeamUseCase;
import com.bradara.gaminghub.uclfantasy.framework.interactors.GetPlayersUseCase;
import com.bradara.gaminghub.uclfantasy.framework.ui.PlayerPagingQueryBuilder;
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.FilterManager;
import com.bradara.gaminghub.uclfantasy.framework.view.team.PlayerViewTextFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateTeamViewModel_Factory implements Factory<CreateTeamViewModel> {
  /**
   * The fields follow the constructor's parameter order, which is also the order in which get()
   * reads them and newInstance passes them on.
   */
  private final Provider<TeamManager> teamManagerProvider;

  private final Provider<FilterManager> filterManagerProvider;

  private final Provider<GetPlayersUseCase> getPlayersUseCaseProvider;

  private final Provider<GetROIPlayersUseCase> getROIPlayersUseCaseProvider;

  private final Provider<GetPitchToggles> getPitchTogglesProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SaveTeamUseCase> saveTeamUseCaseProvider;

  private final Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider;

  private final Provider<ValidateTeamName> validateTeamNameProvider;

  private final Provider<Store> storeProvider;

  /**
   * Supplies the CoroutineDispatcher the view model receives. The factory only passes it through,
   * so the provider bound to it alone decides which dispatcher is used.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GetFixtures> getFixturesProvider;

  private final Provider<GetLocalPlayers> getLocalPlayersProvider;

  /**
   * The Gson instance also comes from a provider, so the view model uses whatever configuration
   * that binding sets up rather than one made here.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider;

  /**
   * All fifteen parameter types are distinct, so passing providers in the wrong order fails to
   * compile instead of wiring a value to the wrong field.
   */
  public CreateTeamViewModel_Factory(Provider<TeamManager> teamManagerProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<GetPlayersUseCase> getPlayersUseCaseProvider,
      Provider<GetROIPlayersUseCase> getROIPlayersUseCaseProvider,
      Provider<GetPitchToggles> getPitchTogglesProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SaveTeamUseCase> saveTeamUseCaseProvider,
      Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider,
      Provider<ValidateTeamName> validateTeamNameProvider, Provider<Store> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<GetFixtures> getFixturesProvider,
      Provider<GetLocalPlayers> getLocalPlayersProvider, Provider<Gson> gsonProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider) {
    this.teamManagerProvider = teamManagerProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.getPlayersUseCaseProvider = getPlayersUseCaseProvider;
    this.getROIPlayersUseCaseProvider = getROIPlayersUseCaseProvider;
    this.getPitchTogglesProvider = getPitchTogglesProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.saveTeamUseCaseProvider = saveTeamUseCaseProvider;
    this.playerPagingQueryBuilderProvider = playerPagingQueryBuilderProvider;
    this.validateTeamNameProvider = validateTeamNameProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getFixturesProvider = getFixturesProvider;
    this.getLocalPlayersProvider = getLocalPlayersProvider;
    this.gsonProvider = gsonProvider;
    this.playerViewTextFormatterProvider = playerViewTextFormatterProvider;
  }

  @Override
  public CreateTeamViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. If any
    // provider throws, the later ones are not asked and no view model is created.
    return newInstance(teamManagerProvider.get(), filterManagerProvider.get(), getPlayersUseCaseProvider.get(), getROIPlayersUseCaseProvider.get(), getPitchTogglesProvider.get(), preferenceManagerProvider.get(), saveTeamUseCaseProvider.get(), playerPagingQueryBuilderProvider.get(), validateTeamNameProvider.get(), storeProvider.get(), dispatcherProvider.get(), getFixturesProvider.get(), getLocalPlayersProvider.get(), gsonProvider.get(), playerViewTextFormatterProvider.get());
  }

  /**
   * Only wraps the providers. None is asked until get() runs, so creating the factory costs
   * nothing beyond storing fifteen references.
   */
  public static CreateTeamViewModel_Factory create(
      Provider<TeamManager> teamManagerProvider, Provider<FilterManager> filterManagerProvider,
      Provider<GetPlayersUseCase> getPlayersUseCaseProvider,
      Provider<GetROIPlayersUseCase> getROIPlayersUseCaseProvider,
      Provider<GetPitchToggles> getPitchTogglesProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SaveTeamUseCase> saveTeamUseCaseProvider,
      Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider,
      Provider<ValidateTeamName> validateTeamNameProvider, Provider<Store> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<GetFixtures> getFixturesProvider,
      Provider<GetLocalPlayers> getLocalPlayersProvider, Provider<Gson> gsonProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider) {
    return new CreateTeamViewModel_Factory(teamManagerProvider, filterManagerProvider, getPlayersUseCaseProvider, getROIPlayersUseCaseProvider, getPitchTogglesProvider, preferenceManagerProvider, saveTeamUseCaseProvider, playerPagingQueryBuilderProvider, validateTeamNameProvider, storeProvider, dispatcherProvider, getFixturesProvider, getLocalPlayersProvider, gsonProvider, playerViewTextFormatterProvider);
  }

  /**
   * Constructs the view model straight from ready instances, with no providers involved. get()
   * delegates here, so any change to CreateTeamViewModel's constructor must be mirrored in this
   * parameter list, in get() and in the fields.
   */
  public static CreateTeamViewModel newInstance(TeamManager teamManager,
      FilterManager filterManager, GetPlayersUseCase getPlayersUseCase,
      GetROIPlayersUseCase getROIPlayersUseCase, GetPitchToggles getPitchToggles,
      PreferenceManager preferenceManager, SaveTeamUseCase saveTeamUseCase,
      PlayerPagingQueryBuilder playerPagingQueryBuilder, ValidateTeamName validateTeamName,
      Store store, CoroutineDispatcher dispatcher, GetFixtures getFixtures,
      GetLocalPlayers getLocalPlayers, Gson gson, PlayerViewTextFormatter playerViewTextFormatter) {
    // Each argument is passed unchanged in the order received, and a null from any provider
    // reaches the view model's constructor as is.
    return new CreateTeamViewModel(teamManager, filterManager, getPlayersUseCase, getROIPlayersUseCase, getPitchToggles, preferenceManager, saveTeamUseCase, playerPagingQueryBuilder, validateTeamName, store, dispatcher, getFixtures, getLocalPlayers, gson, playerViewTextFormatter);
  }
}
