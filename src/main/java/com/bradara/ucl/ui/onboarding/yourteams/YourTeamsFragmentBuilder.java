package com.bradara.ucl.ui.onboarding.yourteams;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

/**
 * Builds a YourTeamsFragment with its arguments in a Bundle, and injectArguments copies them back
 * into the fragment's fields. usage is required and hasBottomNavigation is optional.
 */
public final class YourTeamsFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public YourTeamsFragmentBuilder(@NonNull YourTeamsFragment.Usage usage) {
    // This marker key records that usage was set. injectArguments checks the marker rather than
    // "usage", because the usage value is written by the Parceler bundler.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.usage", true);
    bundler1.put("usage", usage, mArguments);
  }

  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

  /**
   * Injects the arguments, that have been previously set by {@link YourTeamsFragmentBuilder} into the fields of the {@link com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragment}.
   *
   * @param fragment
   *     The fragment, to which the arguments (extras) should be injected.
   */
  public static final void injectArguments(@NonNull YourTeamsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // hasBottomNavigation is optional. When it is absent, the fragment field keeps its own
    // default.
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    // A missing usage fails here with a clear message rather than leaving the field unset.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.usage")) {
      throw new IllegalStateException("required argument usage is not set");
    }
    // Reads the value back under the same "usage" key that the constructor passed to the bundler.
    fragment.usage = (YourTeamsFragment.Usage) bundler1.get("usage", args);
  }

  @NonNull
  public static YourTeamsFragment newYourTeamsFragment(@NonNull YourTeamsFragment.Usage usage) {
    return new YourTeamsFragmentBuilder(usage)
        .build();
  }

  @NonNull
  public YourTeamsFragment build() {
    YourTeamsFragment fragment = new YourTeamsFragment();
    // Every fragment built by one builder gets the same Bundle instance. Later hasBottomNavigation
    // calls on that builder also change these fragments' arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Adds argument {@link com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragment#hasBottomNavigation} for later retrieval from arguments.
   *
   * Requires a {@code boolean} value.
   */
  public YourTeamsFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  /**
   * Sets the arguments that have previously been stored in this builder on the passed fragment instance.
   *
   * @param target the fragment, on which the builders (stored) arguments should be set.
   * @param <F> the fragment type
   * @return the target parameter is returned, so that this method can be used within single line expressions.
   */
  @NonNull
  public <F extends YourTeamsFragment> F build(@NonNull F target) {
    // Shares mArguments with the target in the same way as build().
    target.setArguments(mArguments);
    return target;
  }
}
