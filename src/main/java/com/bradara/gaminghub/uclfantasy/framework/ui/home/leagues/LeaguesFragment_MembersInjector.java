/*
 * Fills the injectable fields of a LeaguesFragment from five providers. injectMembers asks each
 * provider once and writes the results straight into the fragment. It starts with the prefManager
 * field that SystemInsetAwareFragment's injector handles, then sets the fragment's own
 * preferenceManager, track, bottomPopupMessage and adViewHelper. Each static inject method sets
 * one field and can be called on its own.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.leagues;

import com.bradara.gaminghub.uclfantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.uclfantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.uclfantasy.framework.helper.AdViewHelper;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.SystemInsetAwareFragment_MembersInjector;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.BottomPopupMessage;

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
public final class LeaguesFragment_MembersInjector implements MembersInjector<LeaguesFragment> {
  // Feeds the prefManager field written by
  // SystemInsetAwareFragment_MembersInjector.injectPrefManager.
  private final Provider<PreferenceManager> prefManagerProvider;

  // Has the same type as prefManagerProvider, so swapping these two constructor arguments still
  // compiles but sends each value to the other field. Whether both yield one instance depends on
  // the providers passed in.
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Track> trackProvider;

  private final Provider<BottomPopupMessage> bottomPopupMessageProvider;

  private final Provider<AdViewHelper> adViewHelperProvider;

  public LeaguesFragment_MembersInjector(Provider<PreferenceManager> prefManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Track> trackProvider,
      Provider<BottomPopupMessage> bottomPopupMessageProvider,
      Provider<AdViewHelper> adViewHelperProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.trackProvider = trackProvider;
    this.bottomPopupMessageProvider = bottomPopupMessageProvider;
    this.adViewHelperProvider = adViewHelperProvider;
  }

  // Returns the injector typed as MembersInjector. The providers are stored as given, and none is
  // asked until injectMembers runs.
  public static MembersInjector<LeaguesFragment> create(
      Provider<PreferenceManager> prefManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Track> trackProvider,
      Provider<BottomPopupMessage> bottomPopupMessageProvider,
      Provider<AdViewHelper> adViewHelperProvider) {
    return new LeaguesFragment_MembersInjector(prefManagerProvider, preferenceManagerProvider, trackProvider, bottomPopupMessageProvider, adViewHelperProvider);
  }

  @Override
  public void injectMembers(LeaguesFragment instance) {
    // The field handled by SystemInsetAwareFragment's injector is set first, before the fields
    // declared for LeaguesFragment itself.
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectTrack(instance, trackProvider.get());
    injectBottomPopupMessage(instance, bottomPopupMessageProvider.get());
    injectAdViewHelper(instance, adViewHelperProvider.get());
  }

  @InjectedFieldSignature("com.bradara.gaminghub.uclfantasy.framework.ui.home.leagues.LeaguesFragment.preferenceManager")
  public static void injectPreferenceManager(LeaguesFragment instance,
      PreferenceManager preferenceManager) {
    // Direct assignment requires this field to be visible from this package, so it cannot be
    // private in LeaguesFragment.
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.uclfantasy.framework.ui.home.leagues.LeaguesFragment.track")
  public static void injectTrack(LeaguesFragment instance, Track track) {
    instance.track = track;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.uclfantasy.framework.ui.home.leagues.LeaguesFragment.bottomPopupMessage")
  public static void injectBottomPopupMessage(LeaguesFragment instance,
      BottomPopupMessage bottomPopupMessage) {
    instance.bottomPopupMessage = bottomPopupMessage;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.uclfantasy.framework.ui.home.leagues.LeaguesFragment.adViewHelper")
  public static void injectAdViewHelper(LeaguesFragment instance, AdViewHelper adViewHelper) {
    instance.adViewHelper = adViewHelper;
  }
}
