/*
 * Creates MatchInfoOpenerImpl for Dagger: get builds a new object with the no-argument constructor
 * on every call and caches nothing. InstanceHolder has no members.
 */
package com.bradara.feature.match;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchInfoOpenerImpl_Factory implements Factory<MatchInfoOpenerImpl> {
  @Override
  public final MatchInfoOpenerImpl get() {
    return new MatchInfoOpenerImpl();
  }

  public static final class InstanceHolder {
  }
}
