/*
 * Supplies the SharedNotificationViewModel key string to Dagger as a Factory<String> by delegating
 * to KeyModule.provide(). A single instance is shared through InstanceHolder, whose static field
 * is created when that nested class is first loaded, so create() returns the same object every
 * time.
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
public final class SharedNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SharedNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String s = SharedNotificationViewModel_HiltModules.KeyModule.provide();
    // The string comes from a constant in KeyModule and is passed to Preconditions.e before being
    // returned.
    Preconditions.e(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final SharedNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedNotificationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SharedNotificationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
