/*
 * Groups two empty Dagger modules linked by @OriginatingElement to ProfileScreenViewModel. Both
 * install into SingletonComponent, and because neither declares a method, they contribute no
 * bindings.
 */
package com.bradara.ucl.ui.profile;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ProfileScreenViewModel.class
)
public final class ProfileScreenViewModel_HiltModules {
  @Module
  @InstallIn(
      value = SingletonComponent.class
  )
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(
      value = SingletonComponent.class
  )
  public static final class KeyModule {
  }
}
