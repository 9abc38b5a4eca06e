/*
 * Implements Dagger's MembersInjector for MatchLineUpFragment. injectMembers has an empty body, so
 * the instance passed in is left unchanged.
 */
package com.bradara.android.core.ui.matchdetail.lineup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchLineUpFragment_MembersInjector implements MembersInjector<MatchLineUpFragment> {
  @Override
  public void injectMembers(MatchLineUpFragment instance) {
  }
}
