/*
 * Creates TransferSearchFilterViewModel from nine providers, covering saved state, team manager,
 * player use cases, store, paging query builder, filter manager, game days, local player count and
 * text formatter. create() or the constructor keeps the providers, and get() resolves all of them
 * on each call and hands the results to newInstance(). newInstance() passes its arguments straight
 * to the view-model constructor in one fixed order, so the order of parameters here must match
 * that constructor. Nothing is cached, so each get() yields a new view model.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter;

import androidx.lifecycle.SavedStateHandle;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGameDays;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetLocalPlayerCount;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPlayersUseCase;
import com.bradara.gaminghub.eurofantasy.framework.ui.PlayerPagingQueryBuilder;
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterManager;
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransferSearchFilterViewModel_Factory implements Factory<TransferSearchFilterViewModel> {
  // Supplies the handle for the view model being created, which lets the view model read its saved
  // or navigation arguments.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TeamManager> teamManagerProvider;

  private final Provider<GetPlayersUseCase> getPlayersUseCaseProvider;

  private final Provider<Store> storeProvider;

  private final Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider;

  private final Provider<FilterManager> filterManagerProvider;

  private final Provider<GetGameDays> getGameDayProvider;

  private final Provider<GetLocalPlayerCount> getLocalPlayerCountProvider;

  private final Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider;

  public TransferSearchFilterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<GetPlayersUseCase> getPlayersUseCaseProvider, Provider<Store> storeProvider,
      Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider,
      Provider<FilterManager> filterManagerProvider, Provider<GetGameDays> getGameDayProvider,
      Provider<GetLocalPlayerCount> getLocalPlayerCountProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.teamManagerProvider = teamManagerProvider;
    this.getPlayersUseCaseProvider = getPlayersUseCaseProvider;
    this.storeProvider = storeProvider;
    this.playerPagingQueryBuilderProvider = playerPagingQueryBuilderProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.getGameDayProvider = getGameDayProvider;
    this.getLocalPlayerCountProvider = getLocalPlayerCountProvider;
    this.playerViewTextFormatterProvider = playerViewTextFormatterProvider;
  }

  @Override
  public TransferSearchFilterViewModel get() {
    // Calls get() on every provider in parameter order before construction, so a failure in any
    // provider stops creation before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), teamManagerProvider.get(), getPlayersUseCaseProvider.get(), storeProvider.get(), playerPagingQueryBuilderProvider.get(), filterManagerProvider.get(), getGameDayProvider.get(), getLocalPlayerCountProvider.get(), playerViewTextFormatterProvider.get());
  }

  // Static entry that keeps the providers without resolving any; resolution waits until get().
  public static TransferSearchFilterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<GetPlayersUseCase> getPlayersUseCaseProvider, Provider<Store> storeProvider,
      Provider<PlayerPagingQueryBuilder> playerPagingQueryBuilderProvider,
      Provider<FilterManager> filterManagerProvider, Provider<GetGameDays> getGameDayProvider,
      Provider<GetLocalPlayerCount> getLocalPlayerCountProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider) {
    return new TransferSearchFilterViewModel_Factory(savedStateHandleProvider, teamManagerProvider, getPlayersUseCaseProvider, storeProvider, playerPagingQueryBuilderProvider, filterManagerProvider, getGameDayProvider, getLocalPlayerCountProvider, playerViewTextFormatterProvider);
  }

  // Builds the view model from values already resolved, and is usable without providers when all
  // nine dependencies are at hand.
  public static TransferSearchFilterViewModel newInstance(SavedStateHandle savedStateHandle,
      TeamManager teamManager, GetPlayersUseCase getPlayersUseCase, Store store,
      PlayerPagingQueryBuilder playerPagingQueryBuilder, FilterManager filterManager,
      GetGameDays getGameDay, GetLocalPlayerCount getLocalPlayerCount,
      PlayerViewTextFormatter playerViewTextFormatter) {
    return new TransferSearchFilterViewModel(savedStateHandle, teamManager, getPlayersUseCase, store, playerPagingQueryBuilder, filterManager, getGameDay, getLocalPlayerCount, playerViewTextFormatter);
  }
}
