/*
 * Factory that supplies the view model's key string from KeyModule, shared as a single instance.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubstituteTeamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the static provide, so each get returns the same constant string.
   */
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared instance held by InstanceHolder instead of creating a new factory.
   */
  public static SubstituteTeamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = SubstituteTeamViewModel_HiltModules.KeyModule.provide();
    Preconditions.e(key);
    return key;
  }

  /**
   * The instance is created when the holder class is first loaded, which happens on the first
   * getInstance call.
   */
  public static final class InstanceHolder {
    private static final SubstituteTeamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubstituteTeamViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SubstituteTeamViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
