/*
 * Implements Dagger's MembersInjector for MatchStandingsComposeFragment. injectMembers has an
 * empty body, so the instance passed in is left unchanged.
 */
package com.bradara.android.core.ui.matchdetail.standings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchStandingsComposeFragment_MembersInjector implements MembersInjector<MatchStandingsComposeFragment> {
  @Override
  public void injectMembers(MatchStandingsComposeFragment instance) {
  }
}
