/*
 * Builds MatchDetailFragment instances with a required matchWrapper and optional
 * hasBottomNavigation and startTab arguments. matchWrapper and startTab are both stored through a
 * Parceler bundler with a boolean marker key each. injectArguments treats the two markers
 * differently: the matchWrapper marker must exist, or it throws IllegalStateException, while the
 * startTab marker is read with getBoolean. A missing startTab therefore counts as false and leaves
 * the fragment's startTab field unchanged.
 */
package com.bradara.ucl.ui.matchdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.MatchWrapper;

public final class MatchDetailFragmentBuilder {
  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

  public final Bundle mArguments;

  public MatchDetailFragmentBuilder(@NonNull MatchWrapper matchWrapper) {
    mArguments = new Bundle();
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
    // Same bundler as injectArguments uses, so the wrapper is decoded with the encoding it was
    // stored with.
    bundler1.put("matchWrapper", matchWrapper, mArguments);
  }

  public static final void injectArguments(@NonNull MatchDetailFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Optional, so the fragment's own default stays when the builder never set it.
    if (args.containsKey("hasBottomNavigation")) {
      target.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper")) {
      throw new IllegalStateException("required argument matchWrapper is not set");
    }
    target.matchWrapper = (MatchWrapper) bundler1.get("matchWrapper", args);

    // getBoolean gives false for an absent key, so startTab is read only after startTab() has
    // written its marker.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.startTab")) {
      target.startTab = (com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment.Tab) bundler1.get("startTab", args);
    }
  }

  @NonNull
  public static MatchDetailFragment newMatchDetailFragment(@NonNull MatchWrapper matchWrapper) {
    return new MatchDetailFragmentBuilder(matchWrapper).build();
  }

  @NonNull
  public MatchDetailFragment build() {
    MatchDetailFragment fragment = new MatchDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public MatchDetailFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  /**
   * Writes the marker and then the value, and a second call overwrites both with the newer tab.
   */
  public MatchDetailFragmentBuilder startTab(@NonNull com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment.Tab startTab) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.startTab", true);
    bundler1.put("startTab", startTab, mArguments);
    return this;
  }

  /**
   * Applies the same arguments to a caller-supplied instance, such as a subclass, and returns it
   * typed as F.
   */
  @NonNull
  public <F extends MatchDetailFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
