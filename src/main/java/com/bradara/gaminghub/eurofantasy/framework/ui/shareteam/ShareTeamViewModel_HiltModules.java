/*
 * Registers ShareTeamViewModel with Hilt's view-model lookup under its fully qualified class name.
 * BindsModule puts the instance into the map under that string and KeyModule adds the same string
 * to the key set, so the two literals must stay identical.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.shareteam;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement
public final class ShareTeamViewModel_HiltModules {
   /**
    * Only a holder for the nested modules, so it cannot be instantiated.
    */
   private ShareTeamViewModel_HiltModules() {
   }

   @dagger.Module
   @InstallIn
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @StringKey(
         value = "com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.ShareTeamViewModel"
      )
      @HiltViewModelMap
      public abstract ViewModel binds(ShareTeamViewModel viewModel);
   }

   @dagger.Module
   @InstallIn
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoSet
      @HiltViewModelMap.KeySet
      public static String provide() {
         return "com.bradara.gaminghub.eurofantasy.framework.ui.shareteam.ShareTeamViewModel";
      }
   }
}
