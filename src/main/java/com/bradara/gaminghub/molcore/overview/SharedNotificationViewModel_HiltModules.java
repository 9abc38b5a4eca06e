/*
 * Registers SharedNotificationViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model as a ViewModel value in Hilt's view model map under a lazy class key, and KeyModule
 * adds the same class key to the key set with the value true.
 */
package com.bradara.gaminghub.molcore.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement
public final class SharedNotificationViewModel_HiltModules {
    private SharedNotificationViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey
        @HiltViewModelMap
        public abstract ViewModel binds(SharedNotificationViewModel viewmodel);

        private BindsModule() {
        }
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey
        public static boolean provide() {
            return true;
        }
    }
}
