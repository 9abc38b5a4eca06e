/*
 * Supplies CreateTeamViewModel instances by holding one javax.inject Provider per constructor
 * dependency: the team and filter managers, the player, fixture and pitch-toggle use cases,
 * preferences, saving and name validation, the store, a coroutine dispatcher, a serializer and a
 * text formatter. create is called with the fifteen providers, and after that each get() asks
 * every provider for a value and passes the results to newInstance, which calls the view-model
 * constructor. Nothing is cached in this class, so whether two view models share a dependency
 * depends only on what each Provider returns.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetFixtures;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetLocalPlayers;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPitchToggles;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPlayersUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetROIPlayersUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.ValidateTeamName;
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.SaveTeamUseCase;
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer;
import com.bradara.gaminghub.eurofantasy.framework.ui.PlayerPagingQueryBuilder;
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterManager;
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter;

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
   * Each field holds a provider rather than the dependency itself, so resolving a dependency waits
   * until get() runs. The fifteen fields keep the same order as the CreateTeamViewModel
   * constructor parameters.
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
   * The Provider type carries no qualifier, so this resolves to the unqualified
   * CoroutineDispatcher binding that the graph offers.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<GetFixtures> getFixturesProvider;

  private final Provider<GetLocalPlayers> getLocalPlayersProvider;

  private final Provider<DataSerializer> dataSerializerProvider;

  private final Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider;

  public CreateTeamViewModel_Factory(Provider<TeamManager> teamManagerProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<GetPlayersUseCase> getPlayersUseCaseProvider,
      Provider<GetROIPlayersUseCase> getROIPlayersUseCaseProvider,
      Provider<GetPitchToggles> getPitchTogglesProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SaveTeamUseCase> saveTeamUseCaseProvider,
      Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider,
      Provider<ValidateTeamName> validateTeamNameProvider, Provider<Store> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetFixtures> getFixturesProvider,
      Provider<GetLocalPlayers> getLocalPlayersProvider,
      Provider<DataSerializer> dataSerializerProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider) {
    // These lines only assign the fields, so no provider is called while the factory is being
    // built. A null provider is stored as given and fails with a NullPointerException only when
    // get() dereferences it.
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
    this.dataSerializerProvider = dataSerializerProvider;
    this.playerViewTextFormatterProvider = playerViewTextFormatterProvider;
  }

  @Override
  public CreateTeamViewModel get() {
    // The providers are called strictly left to right in constructor order, so any provider with
    // lazy setup runs in this sequence on every call. Each call builds a new view model even when
    // the providers hand back shared instances.
    return newInstance(teamManagerProvider.get(), filterManagerProvider.get(), getPlayersUseCaseProvider.get(), getROIPlayersUseCaseProvider.get(), getPitchTogglesProvider.get(), preferenceManagerProvider.get(), saveTeamUseCaseProvider.get(), playerPagingQueryBuilderProvider.get(), validateTeamNameProvider.get(), storeProvider.get(), dispatcherProvider.get(), getFixturesProvider.get(), getLocalPlayersProvider.get(), dataSerializerProvider.get(), playerViewTextFormatterProvider.get());
  }

  /**
   * This is the static entry point for building the factory. It forwards the fifteen providers
   * unchanged, and in the same order, to the constructor.
   */
  public static CreateTeamViewModel_Factory create(Provider<TeamManager> teamManagerProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<GetPlayersUseCase> getPlayersUseCaseProvider,
      Provider<GetROIPlayersUseCase> getROIPlayersUseCaseProvider,
      Provider<GetPitchToggles> getPitchTogglesProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SaveTeamUseCase> saveTeamUseCaseProvider,
      Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider,
      Provider<ValidateTeamName> validateTeamNameProvider, Provider<Store> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<GetFixtures> getFixturesProvider,
      Provider<GetLocalPlayers> getLocalPlayersProvider,
      Provider<DataSerializer> dataSerializerProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider) {
    return new CreateTeamViewModel_Factory(teamManagerProvider, filterManagerProvider, getPlayersUseCaseProvider, getROIPlayersUseCaseProvider, getPitchTogglesProvider, preferenceManagerProvider, saveTeamUseCaseProvider, playerPagingQueryBuilderProvider, validateTeamNameProvider, storeProvider, dispatcherProvider, getFixturesProvider, getLocalPlayersProvider, dataSerializerProvider, playerViewTextFormatterProvider);
  }

  /**
   * Builds a view model from values that are already resolved, without touching any provider.
   * get() routes through this method, so the injected path and the direct path make the same
   * constructor call.
   */
  public static CreateTeamViewModel newInstance(TeamManager teamManager,
      FilterManager filterManager, GetPlayersUseCase getPlayersUseCase,
      GetROIPlayersUseCase getROIPlayersUseCase, GetPitchToggles getPitchToggles,
      PreferenceManager preferenceManager, SaveTeamUseCase saveTeamUseCase,
      PlayerPagingQueryBuilder playerPagingQueryBuilder, ValidateTeamName validateTeamName,
      Store store, CoroutineDispatcher dispatcher, GetFixtures getFixtures,
      GetLocalPlayers getLocalPlayers, DataSerializer dataSerializer,
      PlayerViewTextFormatter playerViewTextFormatter) {
    return new CreateTeamViewModel(teamManager, filterManager, getPlayersUseCase, getROIPlayersUseCase, getPitchToggles, preferenceManager, saveTeamUseCase, playerPagingQueryBuilder, validateTeamName, store, dispatcher, getFixtures, getLocalPlayers, dataSerializer, playerViewTextFormatter);
  }
}
