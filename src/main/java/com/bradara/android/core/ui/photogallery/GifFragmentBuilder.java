/*
 * Creates GifFragment instances with their arguments in a Bundle and reads them back in
 * injectArguments, which GifFragment.onCreate calls. The photo goes through the Parceler bundler
 * under "photo", with a separate boolean marker key whose presence injectArguments checks;
 * uiVisibility is required and hasBottomNavigation is optional.
 */
package com.bradara.android.core.ui.photogallery;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.photo.Photo;

public final class GifFragmentBuilder {
  /**
   * One static bundler serves every builder and every injectArguments call.
   */
  public static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  /**
   * Filled by the constructor and hasBottomNavigation, then handed to the fragment by build.
   */
  public final Bundle mArguments;

  public GifFragmentBuilder(@NonNull Photo photo, boolean uiVisibility) {
    mArguments = new Bundle();
    // injectArguments tests the presence of this marker key, not of the photo entry itself.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand."+"photo", true);
    bundler.put("photo", photo, mArguments);
    mArguments.putBoolean("uiVisibility", uiVisibility);
  }

  public static final void injectArguments(@NonNull GifFragment fragment) {
    Bundle args = fragment.getArguments();
    // Thrown for a GifFragment made without one of the build methods, so it has no arguments.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Checked before photo, so a Bundle lacking both reports uiVisibility.
    if (!args.containsKey("uiVisibility")) {
      throw new IllegalStateException("required argument uiVisibility is not set");
    }
    fragment.setUiVisibility((boolean)args.getBoolean("uiVisibility"));
    // Only applied when present, so otherwise the fragment keeps its default value.
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand."+"photo")) {
      throw new IllegalStateException("required argument photo is not set");
    }
    // Passes through setPhoto, so the field is set before onViewCreated starts loading.
    fragment.setPhoto(bundler.<Photo>get("photo", args));
  }

  @NonNull
  public static GifFragment newGifFragment(@NonNull Photo photo, boolean uiVisibility) {
    // Shortcut for the common case without hasBottomNavigation.
    return new GifFragmentBuilder(photo, uiVisibility).build();
  }

  @NonNull
  public GifFragment build() {
    GifFragment fragment = new GifFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Returns the builder so calls can be chained before build.
   */
  public GifFragmentBuilder hasBottomNavigation(final boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public <F extends GifFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
