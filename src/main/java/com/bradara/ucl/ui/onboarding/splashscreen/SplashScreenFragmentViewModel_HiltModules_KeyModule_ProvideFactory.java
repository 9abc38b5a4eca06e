/*
 * Dagger Factory whose get returns the fully qualified class name of SplashScreenFragmentViewModel
 * as a String constant. Every call yields the same literal, no dependencies are needed, and the
 * nested InstanceHolder class is empty.
 */
package com.bradara.ucl.ui.onboarding.splashscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SplashScreenFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public final String get() {
    return "com.bradara.ucl.ui.onboarding.splashscreen.SplashScreenFragmentViewModel";
  }

  public static final class InstanceHolder {
  }
}
