/*
 * Registers AuthViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * instance into a map in the ViewModelComponent, keyed by the class's fully qualified name.
 * KeyModule adds the same string to a key set in the ActivityRetainedComponent. The two strings
 * must match exactly for the entry to be found.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AuthViewModel.class
)
public final class AuthViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private AuthViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradara.gaminghub.eurofantasy.framework.ui.auth.AuthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.bradara.gaminghub.eurofantasy.framework.ui.auth.AuthViewModel";
    }
  }
}
