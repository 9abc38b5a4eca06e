/*
 * Dagger factory for HomeFeedCardsUiService, whose get() Dagger calls to provide the service, with
 * empty metadata marking the binding unscoped and unqualified.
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
public final class HomeFeedCardsUiService_Factory implements Factory<HomeFeedCardsUiService> {
  @Override
  public HomeFeedCardsUiService get() {
    throw null;
  }
}
