/*
 * Carries the only argument CoreVideosFragment accepts, hasBottomNavigation. The setter writes it
 * into mArguments, build attaches that Bundle, and injectArguments, called in the fragment's
 * onCreate, copies it back only when the key is present. Otherwise the inherited field keeps its
 * default.
 */
package com.bradara.android.core.ui.allstories;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class CoreVideosFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public CoreVideosFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public CoreVideosFragment build() {
    CoreVideosFragment fragment = new CoreVideosFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends CoreVideosFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(@NonNull CoreVideosFragment fragment) {
    Bundle args_ = fragment.getArguments();
    if (args_ != null && args_.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args_.getBoolean("hasBottomNavigation");
    }
  }
}
