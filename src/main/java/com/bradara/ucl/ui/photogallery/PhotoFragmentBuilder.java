/*
 * Builds PhotoFragment instances with a Photo and a uiVisibility flag in their argument Bundle,
 * and injects them back into the fragment's fields. The Photo goes through a shared
 * ParcelerArgsBundler along with a boolean flag key recording that it was stored, while
 * uiVisibility is stored directly. Both arguments are required: injectArguments throws
 * IllegalStateException when the Bundle, the flag key or the uiVisibility key is missing.
 */
package com.bradara.ucl.ui.photogallery;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.model.Photo;

public final class PhotoFragmentBuilder {
  private final Bundle mArguments = new Bundle();
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public PhotoFragmentBuilder(Photo photo, boolean uiVisibility) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.photo", true);
    bundler.put("photo", photo, mArguments);
    mArguments.putBoolean("uiVisibility", uiVisibility);
  }

  public static PhotoFragment newPhotoFragment(Photo photo, boolean uiVisibility) {
    return new PhotoFragmentBuilder(photo,uiVisibility).build();
  }

  public static final void injectArguments(PhotoFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this "
          + "Fragment with the corresponding FragmentArgs Builder? ");
    }
    // containsKey rather than getBoolean, so an explicit false still counts as set.
    if (!args.containsKey("uiVisibility")) {
    throw new IllegalStateException("required argument uiVisibility is not set");
    }
    fragment.uiVisibility = args.getBoolean("uiVisibility");
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.photo")) {
    throw new IllegalStateException("required argument photo is not set");
    }
    fragment.photo = bundler.get("photo", args);
  } 

  public PhotoFragment build() {
    PhotoFragment fragment = new PhotoFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends PhotoFragment> F build(F fragment) {
    // Hands this builder's Bundle to a subclass instance and returns it as its own type.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
