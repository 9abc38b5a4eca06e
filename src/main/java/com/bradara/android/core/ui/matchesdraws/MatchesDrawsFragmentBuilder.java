/*
 * Creates MatchesDrawsFragment instances with their arguments in a Bundle, and copies those
 * arguments back onto the fragment's fields. The constructor stores the three required values, and
 * leg, matchDayWrapper and hasBottomNavigation are optional chained setters. Both build methods
 * attach this same bundle to a fragment. Parceled values go through the shared
 * ParcelerArgsBundler, each paired with a boolean flag key that marks the value as set.
 * injectArguments, called from the fragment's onCreate, reads everything back and throws
 * IllegalStateException when a required value is absent.
 */
package com.bradara.android.core.ui.matchesdraws;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.Leg;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.ui.rounds.RoundTabWrapper;

public final class MatchesDrawsFragmentBuilder {
  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

  public final Bundle mArguments = new Bundle();

  /**
   * Puts the given required arguments into the arguments bundle of the fragment to be built.
   */
  public MatchesDrawsFragmentBuilder(boolean isPreKnockoutStage, @NonNull Round round, boolean scrollToNearestMatch) {
    mArguments.putBoolean("isPreKnockoutStage", isPreKnockoutStage);
    // This flag marks round as present; injectArguments checks the flag rather than the round key
    // itself.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.round", true);
    bundler1.put("round", round, mArguments);
    mArguments.putBoolean("scrollToNearestMatch", scrollToNearestMatch);
  }

  /**
   * Puts arguments from target.getArguments() into target's class corresponding fields
   */
  public static final void injectArguments(@NonNull MatchesDrawsFragment target) {
    Bundle arguments = target.getArguments();
    // A fragment created without this builder has no arguments and fails here, before any field is
    // set.
    if (arguments == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!arguments.containsKey("scrollToNearestMatch")) {
      throw new IllegalStateException("required argument scrollToNearestMatch is not set");
    }
    target.scrollToNearestMatch = arguments.getBoolean("scrollToNearestMatch");
    // hasBottomNavigation is optional, so when it is absent the field keeps its value.
    if (arguments.containsKey("hasBottomNavigation")) {
      target.hasBottomNavigation = arguments.getBoolean("hasBottomNavigation");
    }
    if (!arguments.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.round")) {
      throw new IllegalStateException("required argument round is not set");
    }
    target.round = (Round) bundler1.get("round", arguments);
    if (!arguments.containsKey("isPreKnockoutStage")) {
      throw new IllegalStateException("required argument isPreKnockoutStage is not set");
    }
    target.isPreKnockoutStage = arguments.getBoolean("isPreKnockoutStage");
    // getBoolean gives false for a missing flag, so an unset optional value leaves its field
    // untouched.
    if (arguments.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchDayWrapper")) {
      target.matchDayWrapper = (RoundTabWrapper.MatchDayWrapper) bundler1.get("matchDayWrapper", arguments);
    }
    if (arguments.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.leg")) {
      target.leg = (Leg) bundler1.get("leg", arguments);
    }
  }

  @NonNull
  public static MatchesDrawsFragment newMatchesDrawsFragment(boolean isPreKnockoutStage, @NonNull Round round,
      boolean scrollToNearestMatch) {
    // Covers only the required arguments; the optional ones need the builder's setters before
    // build.
    return new MatchesDrawsFragmentBuilder(isPreKnockoutStage, round, scrollToNearestMatch).build();
  }

  /**
   * The resulting {@link MatchesDrawsFragment} will be initialized with all arguments set by this builder
   */
  @NonNull
  public MatchesDrawsFragment build() {
    MatchesDrawsFragment fragment = new MatchesDrawsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Setter for optional argument hasBottomNavigation
   */
  public MatchesDrawsFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    // injectArguments copies this only when the key was put, so skipping the setter leaves the
    // fragment's field as it is.
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  /**
   * Setter for optional argument leg
   */
  public MatchesDrawsFragmentBuilder leg(@NonNull Leg leg) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.leg", true);
    bundler1.put("leg", leg, mArguments);
    return this;
  }

  /**
   * Setter for optional argument matchDayWrapper
   */
  public MatchesDrawsFragmentBuilder matchDayWrapper(@NonNull RoundTabWrapper.MatchDayWrapper matchDayWrapper) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchDayWrapper", true);
    bundler1.put("matchDayWrapper", matchDayWrapper, mArguments);
    return this;
  }

  /**
   * Inject the supplied {@code fragment} with the current arguments of this builder.
   *
   * The values are not copied, changes to mutable values will be reflected in both instances.
   */
  @NonNull
  public <F extends MatchesDrawsFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
