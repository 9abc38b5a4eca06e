/*
 * Holds the class name used as the lazy map key for the binds entry, plus a typed field that keeps
 * OverviewViewModel referenced.
 */
package com.bradara.gaminghub.molcore.overview.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class OverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OverviewViewModel keepFieldType;

  /**
   * Must equal OverviewViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.bradara.gaminghub.molcore.overview.presentation.OverviewViewModel";
}
