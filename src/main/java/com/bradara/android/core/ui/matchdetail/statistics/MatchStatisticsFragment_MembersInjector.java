/*
 * Implements Dagger's MembersInjector for MatchStatisticsFragment. injectMembers has an empty
 * body, so the instance passed in is left unchanged.
 */
package com.bradara.android.core.ui.matchdetail.statistics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchStatisticsFragment_MembersInjector implements MembersInjector<MatchStatisticsFragment> {
  @Override
  public void injectMembers(MatchStatisticsFragment instance) {
  }
}
