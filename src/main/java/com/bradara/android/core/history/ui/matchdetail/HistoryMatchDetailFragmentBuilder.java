/*
 * Creates HistoryMatchDetailFragment instances with their arguments and reads those arguments
 * back. The constructor stores the required match through a Parceler bundler under "matchWrapper"
 * and sets a separate marker key to true. hasBottomNavigation optionally adds a flag, and build
 * attaches the bundle to a new or given fragment. injectArguments, called from the fragment's
 * onCreate, copies the values back onto the fragment's fields.
 */
package com.bradara.android.core.history.ui.matchdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.MatchWrapper;

public final class HistoryMatchDetailFragmentBuilder {
  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

  public final Bundle mArguments;

  public HistoryMatchDetailFragmentBuilder(@NonNull MatchWrapper matchWrapper) {
    mArguments = new Bundle();
    // injectArguments checks this marker key, not the "matchWrapper" entry itself, to tell whether
    // the required argument was set.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
    bundler1.put("matchWrapper", matchWrapper, mArguments);
  }

  public HistoryMatchDetailFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public HistoryMatchDetailFragment build() {
    HistoryMatchDetailFragment fragment = new HistoryMatchDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(@NonNull HistoryMatchDetailFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The flag is optional; when it is absent, the fragment's field keeps its own default.
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper")) {
      throw new IllegalStateException("required argument matchWrapper is not set");
    }

    fragment.matchWrapper = bundler1.get("matchWrapper", args);
  }

  @NonNull
  public static HistoryMatchDetailFragment newHistoryMatchDetailFragment(
      @NonNull MatchWrapper matchWrapper) {
    return new HistoryMatchDetailFragmentBuilder(matchWrapper).build();
  }

  @NonNull
  public <F extends HistoryMatchDetailFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
