/*
 * Dagger MembersInjector for MatchInfoFragment whose body is empty, so injectMembers leaves the
 * instance unchanged.
 */
package com.bradara.android.core.ui.matchdetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchInfoFragment_MembersInjector implements MembersInjector<MatchInfoFragment> {
  @Override
  public void injectMembers(MatchInfoFragment instance) {
  }
}
