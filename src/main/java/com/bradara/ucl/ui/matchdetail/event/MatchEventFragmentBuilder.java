/*
 * Builds MatchEventFragment instances with their required MatchWrapper argument and restores that
 * argument later. The constructor writes a marker flag and the wrapper into one Bundle, which
 * build attaches to the fragment. injectArguments checks the flag and reads the wrapper back
 * through ParcelerArgsBundler.
 */
package com.bradara.ucl.ui.matchdetail.event;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.helper.MatchWrapper;

public final class MatchEventFragmentBuilder
{
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();
  private final Bundle mArguments = new Bundle();

  public MatchEventFragmentBuilder(MatchWrapper matchWrapper)
  {
    // injectArguments tests this flag key, not the wrapper entry.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
    bundler.put("matchWrapper", matchWrapper, mArguments);
  }

  public static MatchEventFragment newMatchEventFragment(MatchWrapper matchWrapper)
  {
    return new MatchEventFragmentBuilder(matchWrapper).build();
  }

  /**
   * Injects the arguments that were set by using {@link MatchEventFragmentBuilder} into {@param fragment}
   */
  public static final void injectArguments(MatchEventFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper")) {
      // Thrown when the Bundle exists but lacks the marker, so the wrapper was never put in.
      throw new java.lang.IllegalStateException("required argument matchWrapper is not set");
    }
    fragment.matchWrapper = (MatchWrapper) bundler.get("matchWrapper", args);
  }

  public MatchEventFragment build() {
    MatchEventFragment fragment = new MatchEventFragment();
    // Fragments built from one builder share the same Bundle instance.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends MatchEventFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
