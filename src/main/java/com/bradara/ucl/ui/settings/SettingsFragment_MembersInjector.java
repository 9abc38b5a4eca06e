/*
 * Dagger members injector for SettingsFragment; injectMembers has an empty body, so injecting sets
 * no fields.
 */
package com.bradara.ucl.ui.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  @Override
  public void injectMembers(SettingsFragment instance) {
  }
}
