/*
 * Creates HospitalityRegistrationFragment instances and carries their optional arguments in a
 * Bundle. The deepLinkType and hasBottomNavigation setters store their values and return the
 * builder for chaining, and deepLinkType also stores a presence flag. build attaches the bundle to
 * a new or given fragment, and injectArguments reads the same keys back into the fragment's
 * fields.
 */
package com.bradara.ucl.ui.hospitality;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class HospitalityRegistrationFragmentBuilder {
  /**
   * Both build methods attach this same Bundle instance, so later setter calls also change
   * fragments that were already built.
   */
  public final Bundle mArguments = new Bundle();

  /**
   * Shared by all builders. It writes and reads deepLinkType through Parceler.
   */
  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

  public HospitalityRegistrationFragmentBuilder deepLinkType(@NonNull HospitalityFragment.DeepLinkType deepLinkType) {
    // The flag under this key marks deepLinkType as present, and injectArguments checks it before
    // reading the value.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.deepLinkType", true);
    bundler1.put("deepLinkType", deepLinkType, mArguments);
    return this;
  }

  public HospitalityRegistrationFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public HospitalityRegistrationFragment build() {
    HospitalityRegistrationFragment fragment = new HospitalityRegistrationFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends HospitalityRegistrationFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Inject the arguments defined in the builder into the fragment
   *
   * @param fragment The Fragment where the arguments should be injected into. Must not
   *                 be <code>null</code>
   */
  public static final void injectArguments(@NonNull HospitalityRegistrationFragment fragment) {
    Bundle args = fragment.getArguments();
    // Requires getArguments to be non-null, so a fragment created without arguments fails here.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.deepLinkType")) {
      fragment.deepLinkType = (HospitalityFragment.DeepLinkType) bundler1.get("deepLinkType", args);
    }
    // A missing key leaves the fragment's current value untouched.
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
  }
}
