/*
 * Creates MatchStatisticsFragment instances carrying their required match and reads that match
 * back. The constructor stores the wrapper through ParcelerArgsBundler along with a boolean marker
 * key. injectArguments checks for that marker and copies the value into the fragment's
 * matchWrapper, throwing IllegalStateException when the arguments or the marker are missing.
 */
package com.bradara.ucl.ui.matchdetail.statistics;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.helper.MatchWrapper;

public final class MatchStatisticsFragmentBuilder {

  private final static ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  /**
   * Every fragment built from one builder is given this same Bundle instance.
   */
  private final Bundle mArguments = new Bundle();

  public MatchStatisticsFragmentBuilder(MatchWrapper matchWrapper) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
    bundler.put("matchWrapper", matchWrapper, mArguments);
  }

  public static MatchStatisticsFragment newMatchStatisticsFragment(MatchWrapper matchWrapper) {
    return new MatchStatisticsFragmentBuilder(matchWrapper).build();
  }

  public static final void injectArguments(MatchStatisticsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    boolean _hasMatchWrapper = args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper");
    if (_hasMatchWrapper) {
      fragment.matchWrapper = (MatchWrapper) bundler.get("matchWrapper", args);
    } else {
      throw new IllegalStateException("required argument matchWrapper is not set");
    }
  }

  public MatchStatisticsFragment build() {
    MatchStatisticsFragment fragment = new MatchStatisticsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller pass its own instance, such as a subclass, instead of a new
   * MatchStatisticsFragment.
   */
  public <F extends MatchStatisticsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
