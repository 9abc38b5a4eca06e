/*
 * Exposes KeyModule.provide() as a Factory<String>, so the graph can obtain CreateTeamViewModel's
 * key. Both get() and the static provide() return the same string. The factory holds no state, so
 * create() always returns the single shared instance kept by InstanceHolder.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateTeamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateTeamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = CreateTeamViewModel_HiltModules.KeyModule.provide();
    // The key passes through Preconditions.e before provide returns it.
    Preconditions.e(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * This is initialised when InstanceHolder is first loaded, which the JVM does once, so every
     * create() call returns the same object.
     */
    private static final CreateTeamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTeamViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreateTeamViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
