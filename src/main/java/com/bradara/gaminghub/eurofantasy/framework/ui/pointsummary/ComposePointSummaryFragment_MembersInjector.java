/*
 * Fills the injected fields of a ComposePointSummaryFragment from three providers:
 * PreferenceManager, Store and Track. injectMembers reads each provider once per call and hands
 * the value to the injector that owns the field. Fields declared in superclasses are set through
 * those classes' injectors, and only track is set here.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment_MembersInjector;
import com.bradara.gaminghub.eurofantasy.framework.ui.common.SystemInsetAwareFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ComposePointSummaryFragment_MembersInjector implements MembersInjector<ComposePointSummaryFragment> {
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<Store> storeProvider;

  private final Provider<Track> trackProvider;

  public ComposePointSummaryFragment_MembersInjector(Provider<PreferenceManager> prefManagerProvider,
      Provider<Store> storeProvider, Provider<Track> trackProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.storeProvider = storeProvider;
    this.trackProvider = trackProvider;
  }

  public static MembersInjector<ComposePointSummaryFragment> create(
      Provider<PreferenceManager> prefManagerProvider, Provider<Store> storeProvider,
      Provider<Track> trackProvider) {
    return new ComposePointSummaryFragment_MembersInjector(prefManagerProvider, storeProvider, trackProvider);
  }

  @Override
  public void injectMembers(ComposePointSummaryFragment instance) {
    // Superclass fields go first: prefManager through SystemInsetAwareFragment's injector, then
    // store through ComposableFragment's. The fragment's own track comes last.
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    ComposableFragment_MembersInjector.injectStore(instance, storeProvider.get());
    injectTrack(instance, trackProvider.get());
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.ComposePointSummaryFragment.track")
  public static void injectTrack(ComposePointSummaryFragment instance, Track track) {
    instance.track = track;
  }
}
