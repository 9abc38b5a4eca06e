/*
 * Builds MatchLiveBlogFragment instances with their arguments stored in a Bundle and later reads
 * those arguments back into the fragment. The match is required and written through a Parceler
 * bundler, together with a separate boolean marker that injectArguments checks before it reads.
 * The bottom navigation flag is optional and is copied only when present. Both build methods
 * attach the same Bundle instance, so each builder should produce just one fragment.
 */
package com.bradara.ucl.ui.matchdetail.liveblog;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.MatchWrapper;

public final class MatchLiveBlogFragmentBuilder {
  /**
   * Handed to setArguments as is, not copied, so later builder calls change the arguments of
   * fragments already built.
   */
  public final Bundle mArguments = new Bundle();

  /**
   * Static and shared by every builder and by injectArguments, so writing and reading use the same
   * Parceler wrapping.
   */
  public static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public MatchLiveBlogFragmentBuilder(@NonNull MatchWrapper matchWrapper) {
    // This marker key, not the value key, is what injectArguments tests to decide whether the
    // required match is present.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
    bundler.put("matchWrapper", matchWrapper, mArguments);
  }

  /**
   * Optional. When it is never called, injectArguments leaves the fragment's field at its own
   * default.
   */
  public MatchLiveBlogFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public MatchLiveBlogFragment build() {
    MatchLiveBlogFragment matchLiveBlogFragment = new MatchLiveBlogFragment();
    matchLiveBlogFragment.setArguments(mArguments);
    return matchLiveBlogFragment;
  }

  @NonNull
  public static MatchLiveBlogFragment newMatchLiveBlogFragment(@NonNull MatchWrapper matchWrapper) {
    return new MatchLiveBlogFragmentBuilder(matchWrapper)
      .build();
  }

  /**
   * Lets a subclass instance be set up with the same arguments and returned with its own type.
   */
  @NonNull
  public <F extends MatchLiveBlogFragment> F build(@NonNull F matchLiveBlogFragment) {
    matchLiveBlogFragment.setArguments(mArguments);
    return matchLiveBlogFragment;
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments at all, or has them without
   * the match marker.
   */
  public static final void injectArguments(@NonNull MatchLiveBlogFragment matchLiveBlogFragment) {
    Bundle args = matchLiveBlogFragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only a present key overwrites the field, so an absent flag keeps whatever value the field
    // already holds.
    if (args.containsKey("hasBottomNavigation")) {
      matchLiveBlogFragment.hasBottomNavigation = (boolean) args.getBoolean("hasBottomNavigation");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper")) {
      throw new IllegalStateException("required argument matchWrapper is not set");
    }
    // Unwraps the match through the same bundler under the plain key.
    matchLiveBlogFragment.matchWrapper = bundler.get("matchWrapper", args);
  }
}
