/*
 * Dagger MembersInjector for MatchEidosLiveBlogFragment; its injectMembers body is empty, so the
 * given instance stays unchanged.
 */
package com.bradara.android.core.ui.matchdetail.eidosliveblog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MatchEidosLiveBlogFragment_MembersInjector implements MembersInjector<MatchEidosLiveBlogFragment> {
  @Override
  public void injectMembers(MatchEidosLiveBlogFragment instance) {
  }
}
