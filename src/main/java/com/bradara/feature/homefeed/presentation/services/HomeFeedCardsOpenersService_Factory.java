/*
 * Dagger factory for HomeFeedCardsOpenersService, giving Dagger the get() method it uses to supply
 * the service on each injection, with no scope or qualifier.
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
public final class HomeFeedCardsOpenersService_Factory implements Factory<HomeFeedCardsOpenersService> {
  @Override
  public HomeFeedCardsOpenersService get() {
    throw null;
  }
}
