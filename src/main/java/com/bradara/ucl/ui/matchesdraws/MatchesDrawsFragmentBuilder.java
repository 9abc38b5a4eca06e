/*
 * Packs MatchesDrawsFragment's arguments into a Bundle and copies them back into the fragment's
 * fields. Plain booleans go straight into the Bundle, while Round, Leg and MatchDay go through a
 * shared ParcelerArgsBundler, each with a boolean flag key marking that it was stored. Callers
 * construct the builder with the required values, optionally chain leg or matchday, then call
 * build. injectArguments reads the fragment's Bundle back and throws IllegalStateException when
 * the Bundle or a required entry is missing.
 */
package com.bradara.ucl.ui.matchesdraws;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.Leg;
import com.bradara.android.core.rest.model.match.MatchDay;
import com.bradara.ucl.rest.model.Round;

public final class MatchesDrawsFragmentBuilder {
  /**
   * One Bundle per builder, and both build methods pass this same instance to setArguments.
   */
  private final Bundle mArguments = new Bundle();
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public MatchesDrawsFragmentBuilder(boolean isPreKnockoutStage, Round round, 
      boolean scrollToNearestMatch) {
    mArguments.putBoolean("isPreKnockoutStage", isPreKnockoutStage);
    // injectArguments tests this flag key, not "round" itself, to decide whether round is present.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.round", true);
    bundler.put("round", round, mArguments);
    mArguments.putBoolean("scrollToNearestMatch", scrollToNearestMatch);
  }

  public static MatchesDrawsFragment newMatchesDrawsFragment(boolean isPreKnockoutStage,
      Round round, boolean scrollToNearestMatch) {
    return new MatchesDrawsFragmentBuilder(isPreKnockoutStage,round,scrollToNearestMatch).build();
  }

  public MatchesDrawsFragmentBuilder leg(Leg leg) {
    // Optional: injectArguments reads this flag with getBoolean, which gives false when the key is
    // absent, so without a leg the fragment's leg field is left untouched.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.leg", true);
    bundler.put("leg", leg, mArguments);
    return this;
  }

  public MatchesDrawsFragmentBuilder matchday(MatchDay matchday) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchday", true);
    bundler.put("matchday", matchday, mArguments);
    return this;
  }

  public static final void injectArguments(MatchesDrawsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this "
          + "Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Required booleans are checked with containsKey, so a stored false still passes;
    // scrollToNearestMatch is not declared in MatchesDrawsFragment, so it is an inherited field.
    if (!args.containsKey("scrollToNearestMatch")) {
    throw new IllegalStateException("required argument scrollToNearestMatch is not set");
    }
    fragment.scrollToNearestMatch = args.getBoolean("scrollToNearestMatch");
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.round")) {
    throw new IllegalStateException("required argument round is not set");
    }
    fragment.round = bundler.get("round", args);
    // matchday, like leg, is read only when its flag is true.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchday")) {
    fragment.matchday = bundler.get("matchday", args);
    }
    if (!args.containsKey("isPreKnockoutStage")) {
    throw new IllegalStateException("required argument isPreKnockoutStage is not set");
    }
    fragment.isPreKnockoutStage = args.getBoolean("isPreKnockoutStage");
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.leg")) {
    fragment.leg = bundler.get("leg", args);
    }
  } 

  public MatchesDrawsFragment build() {
    MatchesDrawsFragment fragment = new MatchesDrawsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Gives a subclass instance the same arguments and returns it as its own type without a cast.
   */
  public <F extends MatchesDrawsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
