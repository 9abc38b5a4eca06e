/*
 * Builds EditTeamNameViewModel instances for Dagger from five providers, one for each constructor
 * argument. The constructor, reached directly or through create, only stores the providers. Each
 * get call asks every provider for one value and passes the five values, in constructor order, to
 * newInstance, which calls the view model constructor directly.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.teamname;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGameDays;
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.UpdateTeamName;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditTeamNameViewModel_Factory implements Factory<EditTeamNameViewModel> {
  /**
   * Providers are kept rather than values, so each get fetches fresh lookups; whether a lookup
   * returns a new or a reused object is decided by that binding, not here.
   */
  private final Provider<Store> storeProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TeamManager> teamManagerProvider;

  private final Provider<UpdateTeamName> updateTeamNameProvider;

  private final Provider<GetGameDays> getGameDaysProvider;

  public EditTeamNameViewModel_Factory(Provider<Store> storeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TeamManager> teamManagerProvider, Provider<UpdateTeamName> updateTeamNameProvider,
      Provider<GetGameDays> getGameDaysProvider) {
    this.storeProvider = storeProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.teamManagerProvider = teamManagerProvider;
    this.updateTeamNameProvider = updateTeamNameProvider;
    this.getGameDaysProvider = getGameDaysProvider;
  }

  @Override
  public EditTeamNameViewModel get() {
    // The argument order must match newInstance and the view model constructor: store, preference
    // manager, team manager, UpdateTeamName, then GetGameDays.
    return newInstance(storeProvider.get(), preferenceManagerProvider.get(), teamManagerProvider.get(), updateTeamNameProvider.get(), getGameDaysProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers; none of them is called until get runs.
   */
  public static EditTeamNameViewModel_Factory create(Provider<Store> storeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TeamManager> teamManagerProvider, Provider<UpdateTeamName> updateTeamNameProvider,
      Provider<GetGameDays> getGameDaysProvider) {
    return new EditTeamNameViewModel_Factory(storeProvider, preferenceManagerProvider, teamManagerProvider, updateTeamNameProvider, getGameDaysProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without any
   * providers.
   */
  public static EditTeamNameViewModel newInstance(Store store,
      PreferenceManager preferenceManager, TeamManager teamManager, UpdateTeamName updateTeamName,
      GetGameDays getGameDays) {
    return new EditTeamNameViewModel(store, preferenceManager, teamManager, updateTeamName, getGameDays);
  }
}
