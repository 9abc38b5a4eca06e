/*
 * Builds FinalFestivalMadridNotificationSetupFragment instances with an arguments Bundle holding
 * an optional hasBottomNavigation flag, and injectArguments copies that flag back onto the
 * fragment's field.
 */
package com.bradara.ucl.ui.notifications;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class FinalFestivalMadridNotificationSetupFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public static final void injectArguments(@NonNull FinalFestivalMadridNotificationSetupFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null) {
      // When the key is missing, the field keeps its current value rather than being set to false.
      if (args.containsKey("hasBottomNavigation")) {
        boolean hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        fragment.hasBottomNavigation = hasBottomNavigation;
      }
    }
  }

  public FinalFestivalMadridNotificationSetupFragmentBuilder hasBottomNavigation(
      boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public FinalFestivalMadridNotificationSetupFragment build() {
    FinalFestivalMadridNotificationSetupFragment fragment = new FinalFestivalMadridNotificationSetupFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends FinalFestivalMadridNotificationSetupFragment> F build(@NonNull F existingFragment) {
    existingFragment.setArguments(mArguments);
    return existingFragment;
  }
}
