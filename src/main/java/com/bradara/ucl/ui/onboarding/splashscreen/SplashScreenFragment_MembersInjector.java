/*
 * Dagger members injector for SplashScreenFragment; injectMembers has an empty body, so injecting
 * a fragment sets no fields.
 */
package com.bradara.ucl.ui.onboarding.splashscreen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashScreenFragment_MembersInjector implements MembersInjector<SplashScreenFragment> {
  @Override
  public void injectMembers(SplashScreenFragment instance) {
  }
}
