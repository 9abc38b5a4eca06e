/*
 * Implements Dagger's Factory for MatchStandingsViewModel. It has no fields or constructor
 * parameters, so get() receives no dependencies through this class.
 */
package com.bradara.android.core.ui.matchdetail.standings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchStandingsViewModel_Factory implements Factory<MatchStandingsViewModel> {
  @Override
  public MatchStandingsViewModel get() {
    throw null;
  }
}
