/*
 * Builds a SubstituteTeamViewModel from eight providers, one per constructor parameter, including
 * the SavedStateHandle. get pulls a fresh value from every provider and passes them to newInstance
 * in constructor order. The create and newInstance statics let callers build the factory, or the
 * view model, without going through this instance.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs;

import androidx.lifecycle.SavedStateHandle;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager;
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPitchToggles;
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.MakeCaptain;
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.Substitution;
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl;
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubstituteTeamViewModel_Factory implements Factory<SubstituteTeamViewModel> {
  /**
   * The SavedStateHandle comes from a provider like every other argument, so the view-model
   * component supplies it per view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TeamManager> teamManagerProvider;

  private final Provider<GetPitchToggles> getPitchTogglesProvider;

  private final Provider<DataStoreManagerImpl> dataStoreManagerImplProvider;

  private final Provider<Substitution> substitutionProvider;

  private final Provider<MakeCaptain> makeCaptainProvider;

  private final Provider<Store> storeProvider;

  private final Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider;

  public SubstituteTeamViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<GetPitchToggles> getPitchTogglesProvider,
      Provider<DataStoreManagerImpl> dataStoreManagerImplProvider,
      Provider<Substitution> substitutionProvider, Provider<MakeCaptain> makeCaptainProvider,
      Provider<Store> storeProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.teamManagerProvider = teamManagerProvider;
    this.getPitchTogglesProvider = getPitchTogglesProvider;
    this.dataStoreManagerImplProvider = dataStoreManagerImplProvider;
    this.substitutionProvider = substitutionProvider;
    this.makeCaptainProvider = makeCaptainProvider;
    this.storeProvider = storeProvider;
    this.playerViewTextFormatterProvider = playerViewTextFormatterProvider;
  }

  /**
   * Each call builds a new view model and asks every provider again; any reuse of instances is
   * left to the caller and to provider scoping.
   */
  @Override
  public SubstituteTeamViewModel get() {
    return newInstance(savedStateHandleProvider.get(), teamManagerProvider.get(), getPitchTogglesProvider.get(), dataStoreManagerImplProvider.get(), substitutionProvider.get(), makeCaptainProvider.get(), storeProvider.get(), playerViewTextFormatterProvider.get());
  }

  /**
   * Static wrapper around the constructor; the parameter order matches the constructor and
   * newInstance.
   */
  public static SubstituteTeamViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TeamManager> teamManagerProvider,
      Provider<GetPitchToggles> getPitchTogglesProvider,
      Provider<DataStoreManagerImpl> dataStoreManagerImplProvider,
      Provider<Substitution> substitutionProvider, Provider<MakeCaptain> makeCaptainProvider,
      Provider<Store> storeProvider,
      Provider<PlayerViewTextFormatter> playerViewTextFormatterProvider) {
    return new SubstituteTeamViewModel_Factory(savedStateHandleProvider, teamManagerProvider, getPitchTogglesProvider, dataStoreManagerImplProvider, substitutionProvider, makeCaptainProvider, storeProvider, playerViewTextFormatterProvider);
  }

  /**
   * Calls the view model constructor directly; the argument order here must match that
   * constructor.
   */
  public static SubstituteTeamViewModel newInstance(SavedStateHandle savedStateHandle,
      TeamManager teamManager, GetPitchToggles getPitchToggles,
      DataStoreManagerImpl dataStoreManagerImpl, Substitution substitution,
      MakeCaptain makeCaptain, Store store, PlayerViewTextFormatter playerViewTextFormatter) {
    return new SubstituteTeamViewModel(savedStateHandle, teamManager, getPitchToggles, dataStoreManagerImpl, substitution, makeCaptain, store, playerViewTextFormatter);
  }
}
