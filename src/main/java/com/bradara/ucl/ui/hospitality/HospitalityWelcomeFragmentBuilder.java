/*
 * Creates HospitalityWelcomeFragment instances with their arguments in a Bundle, and reads those
 * arguments back into the fragment. The constructor stores both required values through a shared
 * Parceler bundler, each next to a boolean marker key. build attaches the bundle to the fragment.
 * injectArguments, called from the fragment's onCreate, checks the markers and restores the
 * values. The marker keys and value keys must match between writing and reading, or injection
 * reports the argument as missing.
 */
package com.bradara.ucl.ui.hospitality;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.MatchWrapper;

public final class HospitalityWelcomeFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  /**
   * A single static bundler instance serves every builder and every injection.
   */
  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

  public HospitalityWelcomeFragmentBuilder(@NonNull MatchWrapper matchWrapper,
      @NonNull HospitalityUserData userData) {
    // The marker's presence is what injectArguments checks to decide whether the argument was set.
    mArguments.putBoolean(
        "com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
    bundler1.put("matchWrapper", matchWrapper, mArguments);
    mArguments.putBoolean(
        "com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.userData", true);
    bundler1.put("userData", userData, mArguments);
  }

  @NonNull
  public static HospitalityWelcomeFragment newHospitalityWelcomeFragment(
      @NonNull MatchWrapper matchWrapper, @NonNull HospitalityUserData userData) {
    return new HospitalityWelcomeFragmentBuilder(matchWrapper,userData).build();
  }

  /**
   * Optional: the key is written only if this method is called, so injection can tell whether it
   * was set.
   */
  public HospitalityWelcomeFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public HospitalityWelcomeFragment build() {
    HospitalityWelcomeFragment fragment = new HospitalityWelcomeFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends HospitalityWelcomeFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(@NonNull HospitalityWelcomeFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment created without this builder has no arguments and fails here.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // If the key is absent, the fragment's field keeps its existing value.
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    // userData is checked and read before matchWrapper; a missing marker throws with the name of
    // the missing argument.
    if (!args.containsKey(
        "com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.userData")) {throw new IllegalStateException("required argument userData is not set");}
      Object value = bundler1.get("userData", args);
      fragment.userData = (HospitalityUserData)value;
      if (!args.containsKey(
          "com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper")) {throw new IllegalStateException("required argument matchWrapper is not set");}
        Object value1 = bundler1.get("matchWrapper", args);
        fragment.matchWrapper = (MatchWrapper)value1;
      }
    }
