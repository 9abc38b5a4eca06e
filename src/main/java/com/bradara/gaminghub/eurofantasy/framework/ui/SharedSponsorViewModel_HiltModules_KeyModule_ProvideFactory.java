/*
 * Exposes the SharedSponsorViewModel key string to Dagger as a Factory<String>, with get() and
 * provide() both reading it from KeyModule.provide(). InstanceHolder creates one shared instance
 * when it is first loaded, and create() always returns that same instance.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui;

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
public final class SharedSponsorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedSponsorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = SharedSponsorViewModel_HiltModules.KeyModule.provide();
    // The constant string from KeyModule goes through Preconditions.e before it is returned.
    Preconditions.e(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final SharedSponsorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedSponsorViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SharedSponsorViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
