/*
 * Dagger members injector for OnboardingPermissionNotificationFragment; injectMembers has an empty
 * body, so passing a fragment sets no fields and leaves it unchanged.
 */
package com.bradara.ucl.ui.onboarding.permissions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingPermissionNotificationFragment_MembersInjector implements MembersInjector<OnboardingPermissionNotificationFragment> {
  @Override
  public void injectMembers(OnboardingPermissionNotificationFragment instance) {
  }
}
