/*
 * Builds FragmentViewLifeCycle objects from a Fragment provider. create wraps the provider, and
 * each get() asks it for a Fragment and passes that to newInstance, which calls the constructor.
 * No instance is kept, so every get() returns a new FragmentViewLifeCycle;
 * BottomPopupMessage_Factory takes a provider of this same type as its second dependency.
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
public final class FragmentViewLifeCycle_Factory implements Factory<FragmentViewLifeCycle> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentViewLifeCycle_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentViewLifeCycle get() {
    return newInstance(fragmentProvider.get());
  }

  public static FragmentViewLifeCycle_Factory create(Provider<Fragment> fragmentProvider) {
    return new FragmentViewLifeCycle_Factory(fragmentProvider);
  }

  public static FragmentViewLifeCycle newInstance(Fragment fragment) {
    return new FragmentViewLifeCycle(fragment);
  }
}
