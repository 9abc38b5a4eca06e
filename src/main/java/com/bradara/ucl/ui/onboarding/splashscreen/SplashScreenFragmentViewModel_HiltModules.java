/*
 * Pairs two empty Dagger modules with SplashScreenFragmentViewModel through @OriginatingElement.
 * Neither module declares a method, so each adds no bindings to the component it installs into,
 * whatever that component's scope.
 */
package com.bradara.ucl.ui.onboarding.splashscreen;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SplashScreenFragmentViewModel.class
)
public final class SplashScreenFragmentViewModel_HiltModules {
  /**
   * BindsModule installs into ViewModelComponent; KeyModule installs into SingletonComponent, so its bindings are application-wide.
   */
  @Module
  @InstallIn(
        value = ViewModelComponent.class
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
