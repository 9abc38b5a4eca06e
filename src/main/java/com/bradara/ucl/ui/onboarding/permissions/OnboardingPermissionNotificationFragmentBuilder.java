/*
 * Holds one public final Bundle per builder that callers can fill but never replace.
 */
package com.bradara.ucl.ui.onboarding.permissions;

import android.os.Bundle;

public final class OnboardingPermissionNotificationFragmentBuilder {
  public final Bundle arguments = new Bundle();
}
