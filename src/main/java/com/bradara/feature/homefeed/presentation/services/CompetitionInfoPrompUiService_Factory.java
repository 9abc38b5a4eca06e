/*
 * Dagger factory for CompetitionInfoPrompUiService, providing the service through get() each time
 * it is injected, as an unscoped and unqualified binding.
 */
package com.bradara.feature.homefeed.presentation.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class CompetitionInfoPrompUiService_Factory implements Factory<CompetitionInfoPrompUiService> {
  @Override
  public CompetitionInfoPrompUiService get() {
    throw null;
  }
}
