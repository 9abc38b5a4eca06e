/*
 * Builds VideosFragment instances whose argument Bundle holds the hasBottomNavigation flag, and
 * copies that flag back onto the fragment's field through injectArguments. Call the setters before
 * build, which passes the collected Bundle to setArguments.
 */
package com.bradara.ucl.ui.allstories.videos;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class VideosFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  /**
   * Inject the values of the fragment arguments into the field of the target object
   */
  public static final void injectArguments(@NonNull VideosFragment fragment) {
    Bundle args = fragment.getArguments();
    // When the key is absent, the field keeps whatever value it already had instead of being set
    // to false.
    if (args != null && args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
  }

  /**
   * Set the argument hasBottomNavigation
   */
  public VideosFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public VideosFragment build() {
    VideosFragment fragment = new VideosFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends VideosFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
