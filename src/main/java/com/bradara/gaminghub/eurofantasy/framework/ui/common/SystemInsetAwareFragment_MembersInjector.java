/*
 * Sets the prefManager field of SystemInsetAwareFragment from a PreferenceManager provider. Its
 * static injectPrefManager is also called by the injectors for ComposableFragment and
 * ViewComposableFragment, so it is the single place that writes this field for those types. Its
 * signature must stay compatible with those callers.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common;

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
public final class SystemInsetAwareFragment_MembersInjector implements MembersInjector<SystemInsetAwareFragment> {
  private final Provider<PreferenceManager> prefManagerProvider;

  public SystemInsetAwareFragment_MembersInjector(
      Provider<PreferenceManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<SystemInsetAwareFragment> create(
      Provider<PreferenceManager> prefManagerProvider) {
    return new SystemInsetAwareFragment_MembersInjector(prefManagerProvider);
  }

  @Override
  public void injectMembers(SystemInsetAwareFragment instance) {
    // The provider is queried on each call, and the value is assigned through the shared static
    // helper.
    injectPrefManager(instance, prefManagerProvider.get());
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.common.SystemInsetAwareFragment.prefManager")
  public static void injectPrefManager(SystemInsetAwareFragment instance,
      PreferenceManager prefManager) {
    // Replaces any PreferenceManager already set on the instance.
    instance.prefManager = prefManager;
  }
}
