/*
 * Builds CreatePlayerFilterViewModel instances from nine dependency providers. The providers are
 * stored once, either by the constructor or by create(). Every get() call then pulls a current
 * value from each provider and passes all of them to newInstance, which calls the view model
 * constructor. newInstance can also be called with ready-made values when no providers are
 * involved.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter;

import androidx.lifecycle.SavedStateHandle;

import com.bradara.gaminghub.eurofantasy.business.GameState;
import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager;
import com.bradara.gaminghub.eurofantasy.business.interactor.CacheTeamInfoUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPlayersUseCase;
import com.bradara.gaminghub.eurofantasy.framework.ui.PlayerPagingQueryBuilder;
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePlayerFilterViewModel_Factory implements Factory<CreatePlayerFilterViewModel> {
  /**
   * The SavedStateHandle provider is listed first to match the view model constructor. The handle
   * it yields belongs to the ViewModelComponent that asks for this view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TeamManager> teamManagerProvider;

  private final Provider<Store> storeProvider;

  private final Provider<GetPlayersUseCase> getPlayersUseCaseProvider;

  private final Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider;

  private final Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider;

  private final Provider<CacheTeamInfoUseCase> cacheTeamInfoUseCaseProvider;

  private final Provider<GameState> gameStateProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * The constructor only stores the providers. None of them is asked for a value until get(), so
   * building the factory creates no dependencies.
   */
  public CreatePlayerFilterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TeamManager> teamManagerProvider, Provider<Store> storeProvider,
      Provider<GetPlayersUseCase> getPlayersUseCaseProvider,
      Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider,
      Provider<CacheTeamInfoUseCase> cacheTeamInfoUseCaseProvider,
      Provider<GameState> gameStateProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.teamManagerProvider = teamManagerProvider;
    this.storeProvider = storeProvider;
    this.getPlayersUseCaseProvider = getPlayersUseCaseProvider;
    this.playerPagingQueryBuilderProvider = playerPagingQueryBuilderProvider;
    this.playerViewTextFormatterProvider = playerViewTextFormatterProvider;
    this.cacheTeamInfoUseCaseProvider = cacheTeamInfoUseCaseProvider;
    this.gameStateProvider = gameStateProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CreatePlayerFilterViewModel get() {
    return newInstance(savedStateHandleProvider.get(), teamManagerProvider.get(), storeProvider.get(), getPlayersUseCaseProvider.get(), playerPagingQueryBuilderProvider.get(), playerViewTextFormatterProvider.get(), cacheTeamInfoUseCaseProvider.get(), gameStateProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Same as the constructor; it exists so callers can build the factory through a static method.
   */
  public static CreatePlayerFilterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TeamManager> teamManagerProvider, Provider<Store> storeProvider,
      Provider<GetPlayersUseCase> getPlayersUseCaseProvider,
      Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider,
      Provider<CacheTeamInfoUseCase> cacheTeamInfoUseCaseProvider,
      Provider<GameState> gameStateProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CreatePlayerFilterViewModel_Factory(savedStateHandleProvider, teamManagerProvider, storeProvider, getPlayersUseCaseProvider, playerPagingQueryBuilderProvider, playerViewTextFormatterProvider, cacheTeamInfoUseCaseProvider, gameStateProvider, preferenceManagerProvider);
  }

  /**
   * Calls the view model constructor directly with concrete values. All nine parameter types are
   * distinct, so swapping two arguments here or in get() is a compile error, not a silent mix-up.
   * For example, passing GameState where Store is expected would not compile.
   */
  public static CreatePlayerFilterViewModel newInstance(SavedStateHandle savedStateHandle,
      TeamManager teamManager, Store store, GetPlayersUseCase getPlayersUseCase,
      PlayerPagingQueryBuilder playerPagingQueryBuilder,
      PlayerViewTextFormatter playerViewTextFormatter,
      CacheTeamInfoUseCase cacheTeamInfoUseCase, GameState gameState,
      PreferenceManager preferenceManager) {
    return new CreatePlayerFilterViewModel(savedStateHandle, teamManager, store, getPlayersUseCase, playerPagingQueryBuilder, playerViewTextFormatter, cacheTeamInfoUseCase, gameState, preferenceManager);
  }
}
