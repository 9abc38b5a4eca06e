/*
 * Dagger members injector for OnboardingGdprScreenFragment whose injectMembers has an empty body,
 * so injecting an instance leaves it unchanged.
 */
package com.bradara.ucl.ui.onboarding.gdpr;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingGdprScreenFragment_MembersInjector implements MembersInjector<OnboardingGdprScreenFragment> {
  @Override
  public void injectMembers(OnboardingGdprScreenFragment instance) {
  }
}
