/*
 * Sets ProfileFragment's profileViewModelFactory field for Dagger. create or the constructor
 * stores a Provider, and injectMembers asks that Provider for a factory on each call. It then
 * hands the result to the static injectProfileViewModelFactory, which does the plain field
 * assignment.
 */
package com.bradara.ucl.ui.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileScreenViewModel.Factory> profileViewModelFactoryProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfileScreenViewModel.Factory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileScreenViewModel.Factory> profileViewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Each call makes a fresh get(), so whether separate fragments share one factory depends on
    // the Provider's scope.
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  /**
   * Static, so code that already holds a factory can assign it without building an injector.
   */
  @InjectedFieldSignature("com.bradara.ucl.ui.profile.ProfileFragment.profileViewModelFactory")
  public static void injectProfileViewModelFactory(ProfileFragment instance,
      ProfileScreenViewModel.Factory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
