/*
 * Factory that supplies the view-model key string from KeyModule.provide, shared through a single
 * lazily created instance.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShareTeamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   @Override
   public String get() {
      return provide();
   }

   public static ShareTeamViewModel_HiltModules_KeyModule_ProvideFactory create() {
      // Every call returns the same object, held by InstanceHolder.
      return ShareTeamViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.instance();
   }

   public static String provide() {
      String key = ShareTeamViewModel_HiltModules.KeyModule.provide();
      // The key is passed to Preconditions.e before it is returned.
      Preconditions.e(key);
      return key;
   }

   /**
    * INSTANCE is built when this holder class is first initialized, which happens on the first
    * create call.
    */
   public static final class InstanceHolder {
      private static final ShareTeamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareTeamViewModel_HiltModules_KeyModule_ProvideFactory();

      public static ShareTeamViewModel_HiltModules_KeyModule_ProvideFactory instance() {
         return INSTANCE;
      }

      private InstanceHolder() {
      }
   }
}
