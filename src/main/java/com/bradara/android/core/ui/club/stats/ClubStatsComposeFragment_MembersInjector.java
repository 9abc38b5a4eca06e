/*
 * Implements Dagger's MembersInjector for ClubStatsComposeFragment. injectMembers has an empty
 * body, so the instance passed in is left unchanged.
 */
package com.bradara.android.core.ui.club.stats;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClubStatsComposeFragment_MembersInjector implements MembersInjector<ClubStatsComposeFragment> {
  @Override
  public void injectMembers(ClubStatsComposeFragment instance) {
  }
}
