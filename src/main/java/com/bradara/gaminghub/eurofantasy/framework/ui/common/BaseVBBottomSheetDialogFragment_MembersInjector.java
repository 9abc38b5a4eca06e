/*
 * Fills the preferenceManager field of BaseVBBottomSheetDialogFragment for any ViewBinding type
 * VB. injectMembers asks the stored provider for a PreferenceManager and writes it through the
 * static injectPreferenceManager, which can also be called directly. VB only carries through to
 * the fragment's type; no work depends on the binding.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common;

import androidx.viewbinding.ViewBinding;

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
public final class BaseVBBottomSheetDialogFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseVBBottomSheetDialogFragment<VB>> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public BaseVBBottomSheetDialogFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  // VB is inferred at the call site and does not affect the provider that is stored.
  public static <VB extends ViewBinding> MembersInjector<BaseVBBottomSheetDialogFragment<VB>> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new BaseVBBottomSheetDialogFragment_MembersInjector<VB>(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(BaseVBBottomSheetDialogFragment<VB> instance) {
    // The provider is queried on every call, so each injected fragment receives whatever the
    // provider returns at that moment.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBBottomSheetDialogFragment.preferenceManager")
  public static <VB extends ViewBinding> void injectPreferenceManager(
      BaseVBBottomSheetDialogFragment<VB> instance, PreferenceManager preferenceManager) {
    // Plain field write that replaces any earlier value; the field must be visible from this
    // package.
    instance.preferenceManager = preferenceManager;
  }
}
