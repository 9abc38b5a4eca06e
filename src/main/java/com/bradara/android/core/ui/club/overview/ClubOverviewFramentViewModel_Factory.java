/*
 * Implements Dagger's Factory for ClubOverviewFramentViewModel. It has no fields or constructor
 * parameters, so get() receives no dependencies through this class.
 */
package com.bradara.android.core.ui.club.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubOverviewFramentViewModel_Factory implements Factory<ClubOverviewFramentViewModel> {
  @Override
  public ClubOverviewFramentViewModel get() {
    throw null;
  }
}
