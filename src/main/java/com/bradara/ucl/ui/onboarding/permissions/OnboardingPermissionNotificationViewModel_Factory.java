/*
 * Dagger Factory declared for OnboardingPermissionNotificationViewModel; the class has no fields
 * and no constructor, so it holds no providers for dependencies and keeps no state between calls
 * to get.
 */
package com.bradara.ucl.ui.onboarding.permissions;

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
public final class OnboardingPermissionNotificationViewModel_Factory implements Factory<OnboardingPermissionNotificationViewModel> {
  @Override
  public final OnboardingPermissionNotificationViewModel get() {
    throw null;
  }
}
