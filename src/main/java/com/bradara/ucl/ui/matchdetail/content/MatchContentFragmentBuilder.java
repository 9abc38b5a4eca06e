/*
 * Builds MatchContentFragment instances with their required MatchWrapper argument and restores
 * that argument later. The constructor writes a marker flag and the wrapper into one Bundle, and
 * build attaches that Bundle to a fragment. injectArguments reads the wrapper back through
 * ParcelerArgsBundler.
 */
package com.bradara.ucl.ui.matchdetail.content;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.helper.MatchWrapper;

public final class MatchContentFragmentBuilder
{
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();
  private final Bundle mArguments = new Bundle();

  public MatchContentFragmentBuilder(MatchWrapper matchWrapper)
  {
    // The boolean flag marks that the wrapper was stored; injectArguments checks this key, not the
    // wrapper entry itself.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
    bundler.put("matchWrapper", matchWrapper, mArguments);
  }

  public static MatchContentFragment newMatchContentFragment(MatchWrapper matchWrapper)
  {
    return new MatchContentFragmentBuilder(matchWrapper).build();
  }

  /**
   * Injects the arguments that were set by using {@link MatchContentFragmentBuilder} into {@param fragment}
   */
  public static final void injectArguments(MatchContentFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      // Thrown when the fragment was created without arguments, for example without this builder.
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper")) {
      throw new java.lang.IllegalStateException("required argument matchWrapper is not set");
    }
    fragment.matchWrapper = (MatchWrapper) bundler.get("matchWrapper", args);
  }

  public MatchContentFragment build() {
    MatchContentFragment fragment = new MatchContentFragment();
    // Every fragment built by one builder gets the same Bundle instance.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends MatchContentFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
