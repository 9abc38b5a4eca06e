/*
 * Collects fragment arguments in a Bundle and hands them to a new or given HomeFeedFragment;
 * injectArguments later copies them back into the fragment's fields.
 */
package com.bradara.ucl.ui.homefeed;

import android.os.Bundle;

import androidx.annotation.NonNull;

  public final class HomeFeedFragmentBuilder {
    public final Bundle mArguments = new Bundle();

    public HomeFeedFragmentBuilder displayExampleFeed(boolean displayExampleFeed) {
      // Stored under "START_URL", which injectArguments also reads, so the two must change
      // together.
      mArguments.putBoolean("START_URL", displayExampleFeed);
      return this;
    }

    public HomeFeedFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
      mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
      return this;
    }

    @NonNull
    public HomeFeedFragment build() {
      HomeFeedFragment fragment = new HomeFeedFragment();
      fragment.setArguments(mArguments);
      return fragment;
    }

    @NonNull
    public <F extends HomeFeedFragment> F build(@NonNull F fragment) {
      fragment.setArguments(mArguments);
      return fragment;
    }

    public static final void injectArguments(@NonNull HomeFeedFragment fragment) {
      Bundle args = fragment.getArguments();
      // A missing key leaves the field's current value, so a builder that only called
      // hasBottomNavigation(true) leaves displayExampleFeed as it was.
      if (args != null && args.containsKey("hasBottomNavigation")) {
        fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
      }
      if (args != null && args.containsKey("START_URL")) {
        fragment.displayExampleFeed = args.getBoolean("START_URL");
      }
    }
  }
