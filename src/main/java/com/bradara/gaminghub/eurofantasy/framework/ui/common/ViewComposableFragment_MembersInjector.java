/*
 * Injects three fields of ViewComposableFragment. prefManager is written through
 * SystemInsetAwareFragment_MembersInjector's helper, then store and track are written through this
 * class's own helpers. injectMembers resolves each provider only when it runs, in that order. The
 * static helpers let a single field be set directly.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track;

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
public final class ViewComposableFragment_MembersInjector implements MembersInjector<ViewComposableFragment> {
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<Store> storeProvider;

  private final Provider<Track> trackProvider;

  // All three providers are stored unresolved; none is checked for null until injectMembers calls
  // it.
  public ViewComposableFragment_MembersInjector(Provider<PreferenceManager> prefManagerProvider,
      Provider<Store> storeProvider, Provider<Track> trackProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.storeProvider = storeProvider;
    this.trackProvider = trackProvider;
  }

  public static MembersInjector<ViewComposableFragment> create(
      Provider<PreferenceManager> prefManagerProvider, Provider<Store> storeProvider,
      Provider<Track> trackProvider) {
    return new ViewComposableFragment_MembersInjector(prefManagerProvider, storeProvider, trackProvider);
  }

  @Override
  public void injectMembers(ViewComposableFragment instance) {
    // The prefManager assignment lives in SystemInsetAwareFragment_MembersInjector, so any change
    // to how that field is set belongs there.
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    injectStore(instance, storeProvider.get());
    injectTrack(instance, trackProvider.get());
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.common.ViewComposableFragment.store")
  public static void injectStore(ViewComposableFragment instance, Store store) {
    instance.store = store;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.common.ViewComposableFragment.track")
  public static void injectTrack(ViewComposableFragment instance, Track track) {
    // Replaces any Track already set on the instance.
    instance.track = track;
  }
}
