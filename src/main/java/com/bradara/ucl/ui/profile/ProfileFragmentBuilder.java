/*
 * Creates ProfileFragment instances that carry this builder's arguments Bundle. build() constructs
 * a new fragment, while the generic build(F) attaches the same Bundle to a fragment, possibly a
 * subclass, that the caller supplies.
 */
package com.bradara.ucl.ui.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class ProfileFragmentBuilder {
  public final Bundle arguments = new Bundle();

  @NonNull
  public ProfileFragment build() {
    ProfileFragment fragment = new ProfileFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  /**
   * Returns the caller's own instance typed as F, so callers passing a subclass need no cast.
   */
  @NonNull
  public <F extends ProfileFragment> F build(@NonNull F fragment) {
    fragment.setArguments(arguments);
    return fragment;
  }
}
