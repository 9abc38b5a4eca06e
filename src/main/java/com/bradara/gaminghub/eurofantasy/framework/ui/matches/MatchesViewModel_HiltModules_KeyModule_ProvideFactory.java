/*
 * Exposes the MatchesViewModel key string as a Factory: get and the static provide both return the
 * value of MatchesViewModel_HiltModules.KeyModule.provide after passing it to Preconditions.e, and
 * create returns one shared instance.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MatchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MatchesViewModel_HiltModules.KeyModule.provide();
    Preconditions.e(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when create first touches InstanceHolder; class initialization runs once, so every
     * create call returns this same object.
     */
    private static final MatchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
