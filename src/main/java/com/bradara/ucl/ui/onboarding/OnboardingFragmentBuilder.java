/*
 * Puts the optional isFirstStart argument into a Bundle and attaches that Bundle to a new or
 * supplied OnboardingFragment. injectArguments later copies the value from the fragment's
 * arguments back into its field.
 */
package com.bradara.ucl.ui.onboarding;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class OnboardingFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public OnboardingFragmentBuilder isFirstStart(boolean isFirstStart) {
    mArguments.putBoolean("isFirstStart", isFirstStart);
    return this;
  }

  public static final void injectArguments(@NonNull OnboardingFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null) {
      // Only a stored key overwrites the field. A fragment built without calling isFirstStart, or
      // one with no arguments, keeps its default of false.
      if (args.containsKey("isFirstStart")) {
        fragment.isFirstStart = args.getBoolean("isFirstStart");
      }
    }
  }

  @NonNull
  public OnboardingFragment build() {
    OnboardingFragment fragment = new OnboardingFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends OnboardingFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
