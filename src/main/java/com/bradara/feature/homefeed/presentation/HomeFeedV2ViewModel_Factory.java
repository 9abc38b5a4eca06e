/*
 * Dagger factory for HomeFeedV2ViewModel, letting Dagger build the view model through get() as an
 * unscoped and unqualified binding.
 */
package com.bradara.feature.homefeed.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class HomeFeedV2ViewModel_Factory implements Factory<HomeFeedV2ViewModel> {
  @Override
  public HomeFeedV2ViewModel get() {
    throw null;
  }
}
