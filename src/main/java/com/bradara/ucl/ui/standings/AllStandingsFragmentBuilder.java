/*
 * Creates AllStandingsFragment instances with an argument Bundle that is never filled, so
 * injectArguments has nothing to read. Every build call on one builder hands over the same Bundle
 * instance, including the generic build for a subclass instance.
 */
package com.bradara.ucl.ui.standings;

import android.os.Bundle;

public final class AllStandingsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public AllStandingsFragmentBuilder() {
  }

  public AllStandingsFragment build() {
    AllStandingsFragment fragment = new AllStandingsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends AllStandingsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(AllStandingsFragment fragment) {
  }
}
