package com.bradara.ucl.ui.onboarding.splashscreen;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Links this generated class to its ViewModel so Hilt can process it incrementally.
 */
@OriginatingElement(
    topLevelClass = SplashScreenFragmentViewModel.class
)
public final class SplashScreenFragmentViewModel_HiltModules {
  /**
   * Both modules install into SingletonComponent, so their bindings are application-wide.
   */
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
