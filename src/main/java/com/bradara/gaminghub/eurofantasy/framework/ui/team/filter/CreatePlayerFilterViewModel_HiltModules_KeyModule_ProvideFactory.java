/*
 * Supplies the view model's key string to the dependency graph. Both get() and the static
 * provide() read it from KeyModule.provide(), and create() returns one shared factory instance
 * held by InstanceHolder.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePlayerFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreatePlayerFilterViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so the one instance from InstanceHolder serves every caller.
    return InstanceHolder.instance();
  }

  public static String provide() {
    // Delegates to KeyModule.provide() and passes the result through Preconditions.e before
    // returning the same string.
    String key = CreatePlayerFilterViewModel_HiltModules.KeyModule.provide();
    Preconditions.e(key);
    return key;
  }

  /**
   * InstanceHolder's static field is set when this nested class is first initialized. The JVM runs
   * that initializer once, so every instance() call returns the same object.
   */
  public static final class InstanceHolder {
    private static final CreatePlayerFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreatePlayerFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreatePlayerFilterViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
