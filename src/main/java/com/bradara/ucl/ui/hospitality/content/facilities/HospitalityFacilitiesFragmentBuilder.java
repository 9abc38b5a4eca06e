/*
 * Packs a HospitalityFacilityContent into a fragment argument Bundle and unpacks it again. The
 * constructor writes a presence marker plus the value, wrapped by the Parceler bundler. build then
 * attaches that Bundle to a new or supplied fragment. Later, injectArguments checks the marker and
 * copies the value back into the fragment's data field. The marker key written in the constructor
 * must match the one checked in injectArguments.
 */
package com.bradara.ucl.ui.hospitality.content.facilities;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Builder for @{link HospitalityFacilitiesFragment}.
 */
public final class HospitalityFacilitiesFragmentBuilder {
  private final Bundle mArguments;

  private static final com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler bundler = new com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler();

  public HospitalityFacilitiesFragmentBuilder(@NonNull com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilityContent data) {
    mArguments = new Bundle();
    // Only the presence of this key matters, not its value. It tells injectArguments that the
    // required data argument was supplied.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.data", true);
    bundler.put("data", data, mArguments);
  }

  public static @NonNull HospitalityFacilitiesFragment newHospitalityFacilitiesFragment(@NonNull com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilityContent data) {
    return new HospitalityFacilitiesFragmentBuilder(data).build();
  }

  public static final void injectArguments(@NonNull HospitalityFacilitiesFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Without the marker the content was never stored, so this fails at once instead of leaving
    // data null for the fragment's init methods.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.data")) {
      throw new IllegalStateException("required argument data is not set");
    }
    fragment.data = bundler.get("data", args);
  }

  public @NonNull HospitalityFacilitiesFragment build() {
    HospitalityFacilitiesFragment fragment = new HospitalityFacilitiesFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller pass an existing instance, such as a subclass, and get it back typed as that
   * subclass with the same argument Bundle attached.
   */
  public @NonNull <F extends HospitalityFacilitiesFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
