/*
 * Implements Dagger's Factory for ClubStatsViewModel. It has no fields or constructor parameters,
 * so get() receives no dependencies.
 */
package com.bradara.android.core.ui.club.stats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubStatsViewModel_Factory implements Factory<ClubStatsViewModel> {
  @Override
  public ClubStatsViewModel get() {
    throw null;
  }
}
