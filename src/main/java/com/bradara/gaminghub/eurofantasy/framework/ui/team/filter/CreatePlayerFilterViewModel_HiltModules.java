/*
 * Registers CreatePlayerFilterViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the view model into a string-keyed map in ViewModelComponent. KeyModule adds the same
 * string to a key set in SingletonComponent. The two strings must be identical for the view model
 * to be found by its key.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = CreatePlayerFilterViewModel.class
)
public final class CreatePlayerFilterViewModel_HiltModules {
    /**
     * Private constructor: the class only holds the two nested modules and is never instantiated.
     */
    private CreatePlayerFilterViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.bradara.gaminghub.eurofantasy.framework.ui.team.filter.CreatePlayerFilterViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(CreatePlayerFilterViewModel vm);
    }

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.bradara.gaminghub.eurofantasy.framework.ui.team.filter.CreatePlayerFilterViewModel";
        }
    }
}
