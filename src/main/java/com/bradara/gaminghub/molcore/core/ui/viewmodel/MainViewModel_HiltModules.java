/*
 * Hilt modules that register MainViewModel for injection. BindsModule goes into the
 * ViewModelComponent and puts the view model into the ViewModel map under its class key. KeyModule
 * goes into the ActivityRetainedComponent and adds that class to the key set of Hilt view models.
 * Hilt needs both entries to find and build the view model.
 */
package com.bradara.gaminghub.molcore.core.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // Because the constructors are private, this class and its modules are never instantiated
        // and are reached only through their annotations and static members.
        private BindsModule() {
        }

        // Makes a MainViewModel available as a ViewModel, stored under a lazy class key so the
        // class is named by a string and not loaded early.
        @Binds
        @IntoMap
        @LazyClassKey(MainViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MainViewModel mainViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // The boolean is always true; what matters is that the MainViewModel class key is present
        // in the key set.
        @Provides
        @IntoMap
        @LazyClassKey(MainViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private MainViewModel_HiltModules() {
    }
}
