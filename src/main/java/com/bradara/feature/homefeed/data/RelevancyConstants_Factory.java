/*
 * Dagger factory for RelevancyConstants, with empty scope and qualifier metadata marking the
 * binding unscoped and unqualified for injection.
 */
package com.bradara.feature.homefeed.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class RelevancyConstants_Factory implements Factory<RelevancyConstants> {
  @Override
  public RelevancyConstants get() {
    throw null;
  }
}
