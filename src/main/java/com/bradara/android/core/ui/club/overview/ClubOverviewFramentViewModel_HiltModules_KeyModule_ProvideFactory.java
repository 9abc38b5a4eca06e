/*
 * Supplies a String key for ClubOverviewFramentViewModel through Dagger's Factory interface. Its
 * get() returns a fixed literal.
 */
package com.bradara.android.core.ui.club.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubOverviewFramentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // This is the fully qualified class name of the view model, spelling included, and it is the
    // same on every call.
    return "com.bradara.android.core.ui.club.overview.ClubOverviewFramentViewModel";
  }

  public static final class InstanceHolder {
  }
}
