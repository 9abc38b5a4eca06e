/*
 * Implements Dagger's MembersInjector for MatchDetailFragmentV2. injectMembers has an empty body,
 * so the instance passed in is left unchanged.
 */
package com.bradara.android.core.ui.matchdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchDetailFragmentV2_MembersInjector implements MembersInjector<MatchDetailFragmentV2> {
  @Override
  public void injectMembers(MatchDetailFragmentV2 instance) {
  }
}
