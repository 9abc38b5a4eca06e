/*
 * Supplies the PitchFilterViewModel key string as a Dagger factory. get() and the static provide()
 * both return the value from KeyModule.provide(), after passing it to Preconditions.e. The factory
 * holds no state, so create() hands back one shared instance kept in InstanceHolder.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pitchfilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PitchFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PitchFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = PitchFilterViewModel_HiltModules.KeyModule.provide();
    Preconditions.e(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, which Java class initialization does only once.
     */
    private static final PitchFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PitchFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PitchFilterViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
