/*
 * Exposes the string from KeyModule.provide as a Factory<String>. Both get() and the static
 * provide() return that key after passing it through Preconditions.e. create() hands out a single
 * shared instance held in InstanceHolder.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is built when InstanceHolder is first loaded, so every create() call returns
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = AuthViewModel_HiltModules.KeyModule.provide();
    Preconditions.e(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final AuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
