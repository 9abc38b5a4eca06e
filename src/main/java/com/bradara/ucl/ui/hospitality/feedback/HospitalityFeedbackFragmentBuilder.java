/*
 * Builds HospitalityFeedbackFragment instances with their arguments in a Bundle, and
 * injectArguments reads those arguments back into the fragment's fields. The constructor stores
 * the two required objects through a Parceler bundler and writes a boolean marker key beside each
 * one. injectArguments throws IllegalStateException when the Bundle is absent or either marker is
 * missing. The optional hasBottomNavigation flag is copied only when its key exists, so the
 * fragment otherwise keeps its own field default.
 */
package com.bradara.ucl.ui.hospitality.feedback;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.ucl.ui.hospitality.HospitalityUserData;

public final class HospitalityFeedbackFragmentBuilder {
  /**
   * Shared by the constructor and injectArguments, so each value is read back with the same
   * Parceler encoding it was written with.
   */
  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

  public final Bundle mArguments;

  public HospitalityFeedbackFragmentBuilder(@NonNull MatchWrapper matchWrapper,
      @NonNull HospitalityUserData userData) {
    mArguments = new Bundle();
    // The marker key, not the "matchWrapper" key itself, is what injectArguments tests to decide
    // whether the argument was supplied.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
    bundler1.put("matchWrapper", matchWrapper, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.userData", true);
    bundler1.put("userData", userData, mArguments);
  }

  public static final void injectArguments(@NonNull HospitalityFeedbackFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Optional, so a missing key leaves the fragment's field unchanged instead of forcing it to
    // false.
    if (args.containsKey("hasBottomNavigation")) {
      target.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.userData")) {
      throw new IllegalStateException("required argument userData is not set");
    }
    // userData is checked and read before matchWrapper, so a Bundle lacking both reports userData
    // as the missing argument.
    target.userData = (HospitalityUserData) bundler1.get("userData", args);

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper")) {
      throw new IllegalStateException("required argument matchWrapper is not set");
    }
    target.matchWrapper = (MatchWrapper) bundler1.get("matchWrapper", args);
  }

  @NonNull
  public static HospitalityFeedbackFragment newHospitalityFeedbackFragment(
      @NonNull MatchWrapper matchWrapper, @NonNull HospitalityUserData userData) {
    return new HospitalityFeedbackFragmentBuilder(matchWrapper, userData).build();
  }

  @NonNull
  public HospitalityFeedbackFragment build() {
    HospitalityFeedbackFragment fragment = new HospitalityFeedbackFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Returns this so the call can be chained between the constructor and build().
   */
  public HospitalityFeedbackFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public <F extends HospitalityFeedbackFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
