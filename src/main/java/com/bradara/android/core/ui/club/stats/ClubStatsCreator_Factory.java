/*
 * Implements Dagger's Factory for ClubStatsCreator. It has no fields or constructor parameters, so
 * get() receives no dependencies.
 */
package com.bradara.android.core.ui.club.stats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubStatsCreator_Factory implements Factory<ClubStatsCreator> {
  @Override
  public ClubStatsCreator get() {
    throw null;
  }
}
