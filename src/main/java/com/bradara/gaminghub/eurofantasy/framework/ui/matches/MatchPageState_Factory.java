/*
 * Supplies MatchPageState objects: get calls newInstance, which constructs a new MatchPageState on
 * every call, while create hands back one shared factory held in InstanceHolder.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchPageState_Factory implements Factory<MatchPageState> {
  @Override
  public MatchPageState get() {
    // No dependencies to resolve, so no providers are stored and the single factory instance can
    // be shared.
    return newInstance();
  }

  public static MatchPageState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchPageState newInstance() {
    return new MatchPageState();
  }

  public static final class InstanceHolder {
    private static final MatchPageState_Factory INSTANCE = new MatchPageState_Factory();

    private InstanceHolder() {
    }
  }
}
