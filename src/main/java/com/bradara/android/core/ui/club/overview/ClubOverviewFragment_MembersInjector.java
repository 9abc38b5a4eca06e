/*
 * Implements Dagger's MembersInjector for ClubOverviewFragment. injectMembers has an empty body,
 * so the instance passed in is left unchanged.
 */
package com.bradara.android.core.ui.club.overview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClubOverviewFragment_MembersInjector implements MembersInjector<ClubOverviewFragment> {
  @Override
  public void injectMembers(ClubOverviewFragment instance) {
  }
}
