/*
 * Implements Dagger's Factory for ClubMatchesFragmentViewModel. It has no fields or constructor
 * parameters, so get() receives no dependencies through this class.
 */
package com.bradara.android.core.ui.club.matches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubMatchesFragmentViewModel_Factory implements Factory<ClubMatchesFragmentViewModel> {
  @Override
  public ClubMatchesFragmentViewModel get() {
    throw null;
  }
}
