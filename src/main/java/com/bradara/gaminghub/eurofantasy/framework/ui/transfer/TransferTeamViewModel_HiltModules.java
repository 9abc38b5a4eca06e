/*
 * Registers TransferTeamViewModel with Hilt's view model lookup through two modules. One binds the
 * class into a ViewModel map under its fully qualified name, and the other adds that same name to
 * a key set.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = TransferTeamViewModel.class
)
public final class TransferTeamViewModel_HiltModules {
    private TransferTeamViewModel_HiltModules() {
    }

    /**
     * Installed in ViewModelComponent, so this binding exists only inside a view model component.
     */
    @Module
    @InstallIn(
            ViewModelComponent.class
    )
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The map key must equal the string that KeyModule.provide returns. If the two strings
         * differ, the map entry and the key set entry no longer match.
         */
        @Binds
        @IntoMap
        @StringKey("com.bradara.gaminghub.eurofantasy.framework.ui.transfer.TransferTeamViewModel"
        )
        @HiltViewModelMap
        public abstract ViewModel binds(TransferTeamViewModel vm);
    }

    @Module
    @InstallIn(
            ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Installed in ActivityRetainedComponent, this contributes the name to a set, separate
         * from the map binding above.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.bradara.gaminghub.eurofantasy.framework.ui.transfer.TransferTeamViewModel";
        }
    }
}
