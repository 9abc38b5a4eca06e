/*
 * Implements Dagger's MembersInjector for ClubMatchesFragment. injectMembers has an empty body, so
 * the instance passed in is left unchanged.
 */
package com.bradara.android.core.ui.club.matches;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClubMatchesFragment_MembersInjector implements MembersInjector<ClubMatchesFragment> {
  @Override
  public void injectMembers(ClubMatchesFragment instance) {
  }
}
