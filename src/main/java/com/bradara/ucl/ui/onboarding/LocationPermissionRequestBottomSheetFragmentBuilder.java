/*
 * Builds LocationPermissionRequestBottomSheetFragment with its one required argument, fromPage,
 * stored under the key "fromPage", and reads that value back into the fragment field. The
 * constructor fills the Bundle, build attaches it, and the static factory is shorthand for
 * constructing a builder and calling build.
 */
package com.bradara.ucl.ui.onboarding;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class LocationPermissionRequestBottomSheetFragmentBuilder {
  private final Bundle mArguments;

  public LocationPermissionRequestBottomSheetFragmentBuilder(@NonNull String fromPage) {
    mArguments = new Bundle();
    // This key must match the one injectArguments checks. A null fromPage is still stored under
    // the key, so it passes the containsKey check and injects a null field.
    mArguments.putString("fromPage", fromPage);
  }

  @NonNull
  public static LocationPermissionRequestBottomSheetFragment newLocationPermissionRequestBottomSheetFragment(@NonNull String fromPage) {
    return new LocationPermissionRequestBottomSheetFragmentBuilder(fromPage)
        .build();
  }

  public static final void injectArguments(@NonNull LocationPermissionRequestBottomSheetFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment created with its plain constructor has no arguments, so injection fails here
    // instead of leaving fromPage unset.
    if (args == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    if (!args.containsKey("fromPage")) {
      throw new IllegalStateException("required argument fromPage is not set");
    }
    fragment.fromPage = args.getString("fromPage");
  }

  @NonNull
  public LocationPermissionRequestBottomSheetFragment build() {
    LocationPermissionRequestBottomSheetFragment fragment = new LocationPermissionRequestBottomSheetFragment();
    // Fragments built from one builder instance share this same Bundle object.
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends LocationPermissionRequestBottomSheetFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
