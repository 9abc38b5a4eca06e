/*
 * Builds PhotosFragment instances with an empty argument Bundle; injectArguments has nothing to
 * copy because the fragment takes no arguments.
 */
package com.bradara.ucl.ui.allstories.photos;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class PhotosFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public static final void injectArguments(@NonNull PhotosFragment fragment) {
  }

  @NonNull
  public PhotosFragment build() {
    PhotosFragment fragment = new PhotosFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends PhotosFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
