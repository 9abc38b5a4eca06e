/*
 * Injects a PreferenceManager into prefManager and a Store into store on a
 * ComposableBottomSheetFragment. injectMembers resolves both providers and assigns them through
 * the two static helpers, prefManager first and then store. Each helper can also be called alone
 * to set just one field.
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
public final class ComposableBottomSheetFragment_MembersInjector implements MembersInjector<ComposableBottomSheetFragment> {
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<Store> storeProvider;

  // Both providers stay unresolved until injectMembers runs, and neither is checked for null here.
  public ComposableBottomSheetFragment_MembersInjector(
      Provider<PreferenceManager> prefManagerProvider, Provider<Store> storeProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<ComposableBottomSheetFragment> create(
      Provider<PreferenceManager> prefManagerProvider, Provider<Store> storeProvider) {
    return new ComposableBottomSheetFragment_MembersInjector(prefManagerProvider, storeProvider);
  }

  @Override
  public void injectMembers(ComposableBottomSheetFragment instance) {
    // The order of these two calls fixes the order in which the two dependencies are resolved and
    // assigned.
    injectPrefManager(instance, prefManagerProvider.get());
    injectStore(instance, storeProvider.get());
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableBottomSheetFragment.prefManager")
  public static void injectPrefManager(ComposableBottomSheetFragment instance,
      PreferenceManager prefManager) {
    instance.prefManager = prefManager;
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableBottomSheetFragment.store")
  public static void injectStore(ComposableBottomSheetFragment instance, Store store) {
    // Replaces any store already set on the instance.
    instance.store = store;
  }
}
