/*
 * Builds HospitalityHubFragment instances whose arguments are two plain strings, matchId and
 * stadiumId, plus an optional hasBottomNavigation flag. The strings go straight into the Bundle
 * with putString, with no custom bundler and no marker keys. injectArguments checks each key with
 * containsKey and throws IllegalStateException when the Bundle or either required key is missing.
 */
package com.bradara.ucl.ui.hospitality.v2;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class HospitalityHubFragmentBuilder {
  public final Bundle mArguments;

  public HospitalityHubFragmentBuilder(@NonNull String matchId, @NonNull String stadiumId) {
    mArguments = new Bundle();
    // With no marker keys, the argument name itself serves as the presence key that
    // injectArguments checks.
    mArguments.putString("matchId", matchId);
    mArguments.putString("stadiumId", stadiumId);
  }

  public static final void injectArguments(@NonNull HospitalityHubFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Optional flag, copied only when its key exists, so the fragment otherwise keeps its own
    // field default.
    if (args.containsKey("hasBottomNavigation")) {
      target.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    // stadiumId is validated before matchId, so a Bundle missing both reports stadiumId first.
    if (!args.containsKey("stadiumId")) {
      throw new IllegalStateException("required argument stadiumId is not set");
    }
    target.stadiumId = args.getString("stadiumId");

    if (!args.containsKey("matchId")) {
      throw new IllegalStateException("required argument matchId is not set");
    }
    target.matchId = args.getString("matchId");
  }

  @NonNull
  public static HospitalityHubFragment newHospitalityHubFragment(@NonNull String matchId,
      @NonNull String stadiumId) {
    return new HospitalityHubFragmentBuilder(matchId, stadiumId).build();
  }

  @NonNull
  public HospitalityHubFragment build() {
    HospitalityHubFragment fragment = new HospitalityHubFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public HospitalityHubFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  /**
   * Lets the caller pass its own instance, such as a subclass, which gets the same arguments and
   * comes back typed as F.
   */
  @NonNull
  public <F extends HospitalityHubFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
