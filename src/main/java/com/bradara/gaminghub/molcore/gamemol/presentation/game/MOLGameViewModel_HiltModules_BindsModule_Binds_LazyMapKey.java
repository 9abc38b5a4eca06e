/*
 * Stores, as text, the class name used as the lazy key for the BindsModule binding.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the @LazyClassKey name of MOLGameViewModel.
 */
@DaggerGenerated
@IdentifierNameString
public final class MOLGameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static MOLGameViewModel keepFieldType;

  /**
   * Must equal MOLGameViewModel's fully qualified name and change whenever the class moves or is
   * renamed.
   */
  public static String lazyClassKeyName = "com.bradara.gaminghub.molcore.gamemol.presentation.game.MOLGameViewModel";
}
