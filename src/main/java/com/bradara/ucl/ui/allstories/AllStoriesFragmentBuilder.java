/*
 * Collects fragment arguments in a Bundle, attaches it to an AllStoriesFragment, and
 * injectArguments later copies the values back into the fragment's fields. The key strings in the
 * setters must match the ones injectArguments reads.
 */
package com.bradara.ucl.ui.allstories;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bradara.android.core.ui.allstories.CoreAllStoriesFragment;

public final class AllStoriesFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public static final void injectArguments(@NonNull AllStoriesFragment fragment) {
    Bundle args = fragment.getArguments();
    // A missing key, or missing arguments, leaves the fragment field at its current value.
    if (args != null && args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    if (args != null && args.containsKey("startPage")) {
      // The cast holds because startPage is the only method that writes this key, and it stores a
      // Page.
      fragment.startPage = (CoreAllStoriesFragment.Page) args.getSerializable("startPage");
    }
  }

  @NonNull
  public AllStoriesFragment build() {
    AllStoriesFragment fragment = new AllStoriesFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public AllStoriesFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    this.mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  public AllStoriesFragmentBuilder startPage(@NonNull CoreAllStoriesFragment.Page startPage) {
    this.mArguments.putSerializable("startPage", startPage);
    return this;
  }

  @NonNull
  public <F extends AllStoriesFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
