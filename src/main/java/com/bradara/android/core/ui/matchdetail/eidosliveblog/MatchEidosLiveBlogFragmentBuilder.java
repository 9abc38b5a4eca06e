/*
 * Writes the live blog arguments through a shared ParcelerArgsBundler, each one paired with a
 * marker boolean. It reads them back into the fragment's matchWrapper and trackingScreen fields,
 * with build and injectArguments as the two ends of that round trip.
 */
package com.bradara.android.core.ui.matchdetail.eidosliveblog;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.tracking.TrackingScreen;

/**
 * Builds the match live blog's arguments: the match and the tracking screen of its tab, both required.
 */
public final class MatchEidosLiveBlogFragmentBuilder {
  /**
   * Static, so every builder and every injectArguments call reuse one bundler instance.
   */
  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

  public final Bundle mArguments = new Bundle();

  public MatchEidosLiveBlogFragmentBuilder(@NonNull MatchWrapper matchWrapper, @NonNull TrackingScreen trackingScreen) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
    bundler1.put("matchWrapper", matchWrapper, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.trackingScreen", true);
    bundler1.put("trackingScreen", trackingScreen, mArguments);
  }

  public static void injectArguments(@NonNull MatchEidosLiveBlogFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The checks run one at a time. If only the trackingScreen marker is missing, matchWrapper has
    // already been assigned on the target before the exception is thrown.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper")) {
      throw new IllegalStateException("required argument matchWrapper is not set");
    }
    // The cast relies on the bundler returning the type stored under this key; any other value
    // stored there fails with ClassCastException.
    target.matchWrapper = (MatchWrapper) bundler1.get("matchWrapper", args);
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.trackingScreen")) {
      throw new IllegalStateException("required argument trackingScreen is not set");
    }
    target.trackingScreen = (TrackingScreen) bundler1.get("trackingScreen", args);
  }

  @NonNull
  public MatchEidosLiveBlogFragment build() {
    MatchEidosLiveBlogFragment fragment = new MatchEidosLiveBlogFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
