/*
 * Fills the injectable fields of a LeaderBoardFragment from three providers. injectMembers first
 * sets prefManager through SystemInsetAwareFragment's injector, then sets adViewHelper and track
 * through the static methods here. Each provider is asked once per call, so injecting two
 * fragments asks every provider twice.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.leaderboard;

import com.bradara.gaminghub.uclfantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.uclfantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.uclfantasy.framework.helper.AdViewHelper;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.SystemInsetAwareFragment_MembersInjector;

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
public final class LeaderBoardFragment_MembersInjector implements MembersInjector<LeaderBoardFragment> {
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<AdViewHelper> adViewHelperProvider;

  private final Provider<Track> trackProvider;

  // Parameter order is prefManager, adViewHelper, track. All three types differ, so a mismatched
  // call fails to compile.
  public LeaderBoardFragment_MembersInjector(Provider<PreferenceManager> prefManagerProvider,
      Provider<AdViewHelper> adViewHelperProvider, Provider<Track> trackProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.adViewHelperProvider = adViewHelperProvider;
    this.trackProvider = trackProvider;
  }

  public static MembersInjector<LeaderBoardFragment> create(
      Provider<PreferenceManager> prefManagerProvider, Provider<AdViewHelper> adViewHelperProvider,
      Provider<Track> trackProvider) {
    return new LeaderBoardFragment_MembersInjector(prefManagerProvider, adViewHelperProvider, trackProvider);
  }

  @Override
  public void injectMembers(LeaderBoardFragment instance) {
    // Each provider is asked anew on every injectMembers call. Whether two fragments share the
    // same PreferenceManager, AdViewHelper or Track depends only on those providers.
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    injectAdViewHelper(instance, adViewHelperProvider.get());
    injectTrack(instance, trackProvider.get());
  }

  @InjectedFieldSignature("com.bradara.gaminghub.uclfantasy.framework.ui.leaderboard.LeaderBoardFragment.adViewHelper")
  public static void injectAdViewHelper(LeaderBoardFragment instance, AdViewHelper adViewHelper) {
    // Writes the field directly, so LeaderBoardFragment.adViewHelper must not be private. A null
    // from the provider is stored as is.
    instance.adViewHelper = adViewHelper;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.uclfantasy.framework.ui.leaderboard.LeaderBoardFragment.track")
  public static void injectTrack(LeaderBoardFragment instance, Track track) {
    instance.track = track;
  }
}
