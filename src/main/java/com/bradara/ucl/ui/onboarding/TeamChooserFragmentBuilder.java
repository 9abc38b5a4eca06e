/*
 * Builds a TeamChooserFragment whose argument Bundle carries the optional isForFollowedTeams flag,
 * and injectArguments copies that flag back into the fragment's field. The setter and
 * injectArguments must use the same key string. Without the key, the field keeps its default of
 * false. Fragments built from one builder share its single Bundle object.
 */
package com.bradara.ucl.ui.onboarding;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class TeamChooserFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TeamChooserFragmentBuilder isForFollowedTeams(boolean isForFollowedTeams) {
    mArguments.putBoolean("isForFollowedTeams", isForFollowedTeams);
    return this;
  }

  public static final void injectArguments(@NonNull TeamChooserFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      return;
    }
    if (args.containsKey("isForFollowedTeams")) {
      target.isForFollowedTeams = args.getBoolean("isForFollowedTeams");
    }
  }

  @NonNull
  public TeamChooserFragment build() {
    TeamChooserFragment fragment = new TeamChooserFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends TeamChooserFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
