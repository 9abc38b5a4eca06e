/*
 * Hilt modules that register GHCardViewModel for injection. BindsModule goes into the
 * ViewModelComponent and puts the view model into a map of ViewModel bindings keyed by its class.
 * KeyModule goes into the ActivityRetainedComponent and adds the same class key to the key set of
 * Hilt view models. Both entries have to be present for Hilt to find and build the view model.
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
    topLevelClass = GHCardViewModel.class
)
public final class GHCardViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // The private constructors of this class and its modules mean they are used only through
        // their annotations and static members.
        private BindsModule() {
        }

        // Makes a GHCardViewModel available as a ViewModel, stored under its class key. The key is
        // lazy, so the class is named by a string and does not have to be loaded to build the map.
        @Binds
        @IntoMap
        @LazyClassKey(GHCardViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(GHCardViewModel gHCardViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        // The boolean value is always true; what the entry records is the class key in the key
        // set.
        @Provides
        @IntoMap
        @LazyClassKey(GHCardViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    private GHCardViewModel_HiltModules() {
    }
}
