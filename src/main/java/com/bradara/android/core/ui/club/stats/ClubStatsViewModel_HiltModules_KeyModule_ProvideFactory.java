/*
 * Supplies a String key for ClubStatsViewModel through Dagger's Factory interface. Its get()
 * returns a fixed literal.
 */
package com.bradara.android.core.ui.club.stats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // This is the fully qualified class name of the view model, and it is the same on every call.
    return "com.bradara.android.core.ui.club.stats.ClubStatsViewModel";
  }

  public static final class InstanceHolder {
  }
}
