/*
 * Fills the injectable fields of a MatchesFragment: injectMembers pulls one value from each of
 * five providers and assigns them, first the fields declared on the two base fragment classes
 * through their own injectors, then the three MatchesFragment fields. Each static inject method
 * sets a single field and can be called directly with a ready value. Two providers supply
 * PreferenceManager, one for the base class prefManager field and one for this fragment's
 * preferenceManager.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.eurofantasy.framework.helper.ads.AdViewHelper;
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment_MembersInjector;
import com.bradara.gaminghub.eurofantasy.framework.ui.common.SystemInsetAwareFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MatchesFragment_MembersInjector implements MembersInjector<MatchesFragment> {
  /**
   * Feeds the prefManager field set through SystemInsetAwareFragment_MembersInjector, separate
   * from preferenceManagerProvider below even though the type is the same.
   */
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<Store> storeProvider;

  private final Provider<AdViewHelper> adViewHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Track> trackProvider;

  public MatchesFragment_MembersInjector(Provider<PreferenceManager> prefManagerProvider,
      Provider<Store> storeProvider, Provider<AdViewHelper> adViewHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Track> trackProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.storeProvider = storeProvider;
    this.adViewHelperProvider = adViewHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.trackProvider = trackProvider;
  }

  public static MembersInjector<MatchesFragment> create(
      Provider<PreferenceManager> prefManagerProvider, Provider<Store> storeProvider,
      Provider<AdViewHelper> adViewHelperProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Track> trackProvider) {
    return new MatchesFragment_MembersInjector(prefManagerProvider, storeProvider, adViewHelperProvider, preferenceManagerProvider, trackProvider);
  }

  @Override
  public void injectMembers(MatchesFragment instance) {
    // Base class fields are set before subclass fields, so the inherited ones are already filled
    // when MatchesFragment's own fields are assigned.
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    ComposableFragment_MembersInjector.injectStore(instance, storeProvider.get());
    injectAdViewHelper(instance, adViewHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectTrack(instance, trackProvider.get());
  }

  @InjectedFieldSignature
  public static void injectAdViewHelper(MatchesFragment instance, AdViewHelper adViewHelper) {
    // Plain field write, so adViewHelper must be visible to this package in MatchesFragment.
    instance.adViewHelper = adViewHelper;
  }

  @InjectedFieldSignature
  public static void injectPreferenceManager(MatchesFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature
  public static void injectTrack(MatchesFragment instance, Track track) {
    instance.track = track;
  }
}
