/*
 * Dagger factory that supplies UpdateFanPassScreen objects by calling the no-argument constructor,
 * with no dependencies to resolve first.
 */
package com.bradara.feature.fanpass.preview.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for {@link UpdateFanPassScreen}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateFanPassScreen_Factory implements Factory<UpdateFanPassScreen> {
  // Dagger calls get() whenever an UpdateFanPassScreen is injected, and the empty scope metadata
  // means no earlier instance is reused.
  @Override
  public UpdateFanPassScreen get() {
    return new UpdateFanPassScreen();
  }

  public static final class InstanceHolder {
  }
}
