/*
 * Holds one public final Bundle per builder that callers can fill but never replace.
 */
package com.bradara.ucl.ui.onboarding.gdpr;

import android.os.Bundle;

public final class OnboardingGdprScreenFragmentBuilder {
  public final Bundle arguments = new Bundle();
}
