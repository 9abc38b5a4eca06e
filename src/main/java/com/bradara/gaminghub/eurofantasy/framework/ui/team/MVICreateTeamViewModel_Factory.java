/*
 * Supplies MVICreateTeamViewModel instances from ten providers: the team manager, the store,
 * preferences, the fixture and player use cases, team-name validation, saving, budget tooltip text
 * and team-info caching. create stores the providers, and each get() resolves all ten in
 * constructor order and passes them to newInstance. Compared with CreateTeamViewModel_Factory, it
 * takes no filter manager, player-list or pitch-toggle use case, paging query builder, dispatcher,
 * serializer or text formatter. It adds BudgetTooltipMessageUtils and CacheTeamInfoUseCase.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager;
import com.bradara.gaminghub.eurofantasy.business.interactor.CacheTeamInfoUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetFixtures;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetLocalPlayers;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetROIPlayersUseCase;
import com.bradara.gaminghub.eurofantasy.business.interactor.ValidateTeamName;
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.SaveTeamUseCase;
import com.bradara.gaminghub.eurofantasy.framework.ui.BudgetTooltipMessageUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MVICreateTeamViewModel_Factory implements Factory<MVICreateTeamViewModel> {
  /**
   * The fields follow the constructor order of MVICreateTeamViewModel, which differs from
   * CreateTeamViewModel's: here the store comes third, right after the ROI players use case.
   */
  private final Provider<TeamManager> teamManagerProvider;

  private final Provider<GetROIPlayersUseCase> getROIPlayersUseCaseProvider;

  private final Provider<Store> storeProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<GetFixtures> getFixturesProvider;

  private final Provider<GetLocalPlayers> getLocalPlayersProvider;

  private final Provider<ValidateTeamName> validateTeamNameProvider;

  private final Provider<SaveTeamUseCase> saveTeamUseCaseProvider;

  private final Provider<BudgetTooltipMessageUtils> budgetTooltipMessageUtilsProvider;

  private final Provider<CacheTeamInfoUseCase> cacheTeamInfoUseCaseProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until get() runs. A null
   * provider is noticed only when get() dereferences it.
   */
  public MVICreateTeamViewModel_Factory(Provider<TeamManager> teamManagerProvider,
      Provider<GetROIPlayersUseCase> getROIPlayersUseCaseProvider, Provider<Store> storeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GetFixtures> getFixturesProvider,
      Provider<GetLocalPlayers> getLocalPlayersProvider,
      Provider<ValidateTeamName> validateTeamNameProvider,
      Provider<SaveTeamUseCase> saveTeamUseCaseProvider,
      Provider<BudgetTooltipMessageUtils> budgetTooltipMessageUtilsProvider,
      Provider<CacheTeamInfoUseCase> cacheTeamInfoUseCaseProvider) {
    this.teamManagerProvider = teamManagerProvider;
    this.getROIPlayersUseCaseProvider = getROIPlayersUseCaseProvider;
    this.storeProvider = storeProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.getFixturesProvider = getFixturesProvider;
    this.getLocalPlayersProvider = getLocalPlayersProvider;
    this.validateTeamNameProvider = validateTeamNameProvider;
    this.saveTeamUseCaseProvider = saveTeamUseCaseProvider;
    this.budgetTooltipMessageUtilsProvider = budgetTooltipMessageUtilsProvider;
    this.cacheTeamInfoUseCaseProvider = cacheTeamInfoUseCaseProvider;
  }

  @Override
  public MVICreateTeamViewModel get() {
    // Every call resolves all ten providers again and constructs a new view model. Whether the
    // dependencies themselves are shared depends on what each provider returns.
    return newInstance(teamManagerProvider.get(), getROIPlayersUseCaseProvider.get(), storeProvider.get(), preferenceManagerProvider.get(), getFixturesProvider.get(), getLocalPlayersProvider.get(), validateTeamNameProvider.get(), saveTeamUseCaseProvider.get(), budgetTooltipMessageUtilsProvider.get(), cacheTeamInfoUseCaseProvider.get());
  }

  /**
   * This is the static entry point for wiring. It forwards the providers unchanged, and in the
   * same order, to the constructor.
   */
  public static MVICreateTeamViewModel_Factory create(
      Provider<TeamManager> teamManagerProvider,
      Provider<GetROIPlayersUseCase> getROIPlayersUseCaseProvider, Provider<Store> storeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GetFixtures> getFixturesProvider,
      Provider<GetLocalPlayers> getLocalPlayersProvider,
      Provider<ValidateTeamName> validateTeamNameProvider,
      Provider<SaveTeamUseCase> saveTeamUseCaseProvider,
      Provider<BudgetTooltipMessageUtils> budgetTooltipMessageUtilsProvider,
      Provider<CacheTeamInfoUseCase> cacheTeamInfoUseCaseProvider) {
    return new MVICreateTeamViewModel_Factory(teamManagerProvider, getROIPlayersUseCaseProvider, storeProvider, preferenceManagerProvider, getFixturesProvider, getLocalPlayersProvider, validateTeamNameProvider, saveTeamUseCaseProvider, budgetTooltipMessageUtilsProvider, cacheTeamInfoUseCaseProvider);
  }

  /**
   * This is the direct construction path for callers that hold resolved values. get() also goes
   * through here, so a change to the view model's constructor must be matched both here and in the
   * provider fields.
   */
  public static MVICreateTeamViewModel newInstance(TeamManager teamManager,
      GetROIPlayersUseCase getROIPlayersUseCase, Store store,
      PreferenceManager preferenceManager, GetFixtures getFixtures,
      GetLocalPlayers getLocalPlayers, ValidateTeamName validateTeamName,
      SaveTeamUseCase saveTeamUseCase, BudgetTooltipMessageUtils budgetTooltipMessageUtils,
      CacheTeamInfoUseCase cacheTeamInfoUseCase) {
    return new MVICreateTeamViewModel(teamManager, getROIPlayersUseCase, store, preferenceManager, getFixtures, getLocalPlayers, validateTeamName, saveTeamUseCase, budgetTooltipMessageUtils, cacheTeamInfoUseCase);
  }
}
