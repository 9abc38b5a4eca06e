/*
 * Gives Dagger the constant true for MOLGameViewModel's key-set entry by delegating to
 * KeyModule.provide. The factory holds no state, so create always returns the single instance kept
 * in InstanceHolder, and each get boxes the same true.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MOLGameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MOLGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MOLGameViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create call.
     */
    static final MOLGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MOLGameViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
