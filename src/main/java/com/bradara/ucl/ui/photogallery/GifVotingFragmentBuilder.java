package com.bradara.ucl.ui.photogallery;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.photo.Photo;

/**
 * Builds a GifVotingFragment. photo and uiVisibility are required, and hasBottomNavigation is
 * optional.
 */
public final class GifVotingFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public GifVotingFragmentBuilder(@NonNull Photo photo, boolean uiVisibility) {
    // Marker key for the photo. injectArguments checks it because the Photo itself is stored
    // through the Parceler bundler.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.photo", true);
    bundler1.put("photo", photo, mArguments);
    // uiVisibility is a plain boolean, so it is stored directly without a marker key.
    mArguments.putBoolean("uiVisibility", uiVisibility);
  }

  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

  /**
   * Injects the arguments, that have been previously set by {@link GifVotingFragmentBuilder} into the fields of the {@link com.bradara.ucl.ui.photogallery.GifVotingFragment}.
   *
   * @param fragment
   *     The fragment, to which the arguments (extras) should be injected.
   */
  public static final void injectArguments(@NonNull GifVotingFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // getBoolean returns false for a missing key, so containsKey is the only way to tell an absent
    // value from false.
    if (!args.containsKey("uiVisibility")) {
      throw new IllegalStateException("required argument uiVisibility is not set");
    }
    // Applied through a setter rather than a direct field write, unlike hasBottomNavigation.
    fragment.setUiVisibility(args.getBoolean("uiVisibility"));

    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    // A missing photo fails with a clear message instead of reaching setPhoto as null.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.photo")) {
      throw new IllegalStateException("required argument photo is not set");
    }
    fragment.setPhoto((Photo) bundler1.get("photo", args));
  }

  @NonNull
  public static GifVotingFragment newGifVotingFragment(@NonNull Photo photo, boolean uiVisibility) {
    return new GifVotingFragmentBuilder(photo, uiVisibility)
        .build();
  }

  @NonNull
  public GifVotingFragment build() {
    GifVotingFragment fragment = new GifVotingFragment();
    // Fragments built by one builder share this Bundle, so later hasBottomNavigation calls affect
    // them too.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Adds argument {@link com.bradara.ucl.ui.photogallery.GifVotingFragment#hasBottomNavigation} for later retrieval from arguments.
   *
   * Requires a {@code boolean} value.
   */
  public GifVotingFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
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
  public <F extends GifVotingFragment> F build(@NonNull F target) {
    // Shares mArguments with the target in the same way as build().
    target.setArguments(mArguments);
    return target;
  }
}
