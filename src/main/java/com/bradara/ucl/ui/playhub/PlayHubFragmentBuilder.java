/*
 * Creates PlayHubFragment instances carrying an empty argument Bundle, since nothing is put into
 * it; build(F) attaches that same Bundle to a fragment the caller created.
 */
package com.bradara.ucl.ui.playhub;

import android.os.Bundle;

public final class PlayHubFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public PlayHubFragmentBuilder() {
  }

  public static final void injectArguments(PlayHubFragment fragment) {
  }

  public PlayHubFragment build() {
    PlayHubFragment fragment = new PlayHubFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends PlayHubFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
