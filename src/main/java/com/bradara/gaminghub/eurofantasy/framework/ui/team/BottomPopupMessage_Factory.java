/*
 * Builds BottomPopupMessage objects for the Dagger graph from two providers, one for the hosting
 * Fragment and one for FragmentViewLifeCycle. Each get() pulls a fresh value from both providers
 * and hands them to newInstance, so every call returns a new BottomPopupMessage. create wraps the
 * providers in a factory, and newInstance lets a caller that already holds both values build one
 * directly.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomPopupMessage_Factory implements Factory<BottomPopupMessage> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<FragmentViewLifeCycle> fragmentViewLifeCycleProvider;

  public BottomPopupMessage_Factory(Provider<Fragment> fragmentProvider,
      Provider<FragmentViewLifeCycle> fragmentViewLifeCycleProvider) {
    this.fragmentProvider = fragmentProvider;
    this.fragmentViewLifeCycleProvider = fragmentViewLifeCycleProvider;
  }

  @Override
  public BottomPopupMessage get() {
    // The Fragment is fetched before the life-cycle object, matching the constructor's argument
    // order.
    return newInstance(fragmentProvider.get(), fragmentViewLifeCycleProvider.get());
  }

  public static BottomPopupMessage_Factory create(Provider<Fragment> fragmentProvider,
      Provider<FragmentViewLifeCycle> fragmentViewLifeCycleProvider) {
    return new BottomPopupMessage_Factory(fragmentProvider, fragmentViewLifeCycleProvider);
  }

  public static BottomPopupMessage newInstance(Fragment fragment,
      FragmentViewLifeCycle fragmentViewLifeCycle) {
    return new BottomPopupMessage(fragment, fragmentViewLifeCycle);
  }
}
