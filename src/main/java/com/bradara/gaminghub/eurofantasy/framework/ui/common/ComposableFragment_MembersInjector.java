/*
 * Injects ComposableFragment. prefManager is written through
 * SystemInsetAwareFragment_MembersInjector.injectPrefManager, which accepts the fragment as a
 * SystemInsetAwareFragment. store is written by this class's own helper. Both providers are
 * resolved each time injectMembers runs.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common;

import com.bradara.gaminghub.eurofantasy.business.Store;
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager;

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
public final class ComposableFragment_MembersInjector implements MembersInjector<ComposableFragment> {
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<Store> storeProvider;

  public ComposableFragment_MembersInjector(Provider<PreferenceManager> prefManagerProvider,
      Provider<Store> storeProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<ComposableFragment> create(
      Provider<PreferenceManager> prefManagerProvider, Provider<Store> storeProvider) {
    return new ComposableFragment_MembersInjector(prefManagerProvider, storeProvider);
  }

  @Override
  public void injectMembers(ComposableFragment instance) {
    // Reuses the other injector's helper instead of declaring one here; this compiles only while
    // ComposableFragment can be passed as a SystemInsetAwareFragment.
    SystemInsetAwareFragment_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    injectStore(instance, storeProvider.get());
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment.store")
  public static void injectStore(ComposableFragment instance, Store store) {
    // Replaces any store already set on the instance.
    instance.store = store;
  }
}
