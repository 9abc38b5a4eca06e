/*
 * Hands the view model key string from KeyModule.provide to Dagger as a Factory<String>. Both get
 * and the static provide fetch the string, pass it to Preconditions.e and return it. create
 * returns the single stateless instance held in InstanceHolder.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.teamname;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditTeamNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditTeamNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = EditTeamNameViewModel_HiltModules.KeyModule.provide();
    Preconditions.e(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, under Java class initialisation, so create needs no
     * locking.
     */
    private static final EditTeamNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditTeamNameViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EditTeamNameViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
