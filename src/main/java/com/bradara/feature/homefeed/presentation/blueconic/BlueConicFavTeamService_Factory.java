/*
 * Dagger factory for BlueConicFavTeamService, whose get() Dagger calls whenever the service is
 * injected, with no scope or qualifier attached.
 */
package com.bradara.feature.homefeed.presentation.blueconic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class BlueConicFavTeamService_Factory implements Factory<BlueConicFavTeamService> {
  @Override
  public BlueConicFavTeamService get() {
    throw null;
  }
}
