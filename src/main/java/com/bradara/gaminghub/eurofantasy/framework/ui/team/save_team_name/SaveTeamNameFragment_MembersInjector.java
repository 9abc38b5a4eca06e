/*
 * Fills the injected fields of a SaveTeamNameFragment from the providers handed in at
 * construction. injectMembers calls get() once on each provider per run. It writes the superclass
 * preference field through SystemInsetAwareFragment_MembersInjector first, then the fragment's own
 * preferenceManager, track and store fields through the static setters.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team_name;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.eurofantasy.framework.ui.common.SystemInsetAwareFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveTeamNameFragment_MembersInjector implements MembersInjector<SaveTeamNameFragment> {
  // Both this and preferenceManagerProvider yield a PreferenceManager but feed different fields.
  // This one fills the superclass field, the other the fragment's own preferenceManager, and get()
  // is called on each separately.
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Track> trackProvider;

  private final Provider<Store> storeProvider;

  public SaveTeamNameFragment_MembersInjector(Provider<PreferenceManager> prefManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Track> trackProvider,
      Provider<Store> storeProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.trackProvider = trackProvider;
    this.storeProvider = storeProvider;
  }

  // Forwards the four providers to the constructor in the same order. Swapping the two
  // PreferenceManager arguments would still compile but fill the two fields the other way round.
  public static MembersInjector<SaveTeamNameFragment> create(
      Provider<PreferenceManager> prefManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Track> trackProvider,
      Provider<Store> storeProvider) {
    return new SaveTeamNameFragment_MembersInjector(prefManagerProvider, preferenceManagerProvider, trackProvider, storeProvider);
  }

  // Order is the superclass field, then the subclass fields. If any provider's get() throws, the
  // run stops there and the later fields stay unset.
  @Override
  public void injectMembers(SaveTeamNameFragment instance) {
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectTrack(instance, trackProvider.get());
    injectStore(instance, storeProvider.get());
  }

  // These setters assign the fields directly, so the fields must be reachable from this package.
  // No null check is made: whatever value is passed is stored.
  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team_name.SaveTeamNameFragment.preferenceManager")
  public static void injectPreferenceManager(SaveTeamNameFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team_name.SaveTeamNameFragment.track")
  public static void injectTrack(SaveTeamNameFragment instance, Track track) {
    instance.track = track;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team_name.SaveTeamNameFragment.store")
  public static void injectStore(SaveTeamNameFragment instance, Store store) {
    instance.store = store;
  }
}
