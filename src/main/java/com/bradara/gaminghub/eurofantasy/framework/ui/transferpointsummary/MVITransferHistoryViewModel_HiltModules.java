/*
 * Registers MVITransferHistoryViewModel with Hilt. BindsModule puts the class into a ViewModel map
 * keyed by its fully qualified name, and KeyModule adds that same name to a key set.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary;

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
        topLevelClass = MVITransferHistoryViewModel.class
)
public final class MVITransferHistoryViewModel_HiltModules {
    private MVITransferHistoryViewModel_HiltModules() {
    }

    /**
     * Installed in ViewModelComponent, so the map binding is available only within view model
     * components.
     */
    @Module
    @InstallIn(
            ViewModelComponent.class
    )
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * The StringKey text must stay identical to the string KeyModule.provide returns, or the
         * map and the key set disagree.
         */
        @Binds
        @IntoMap
        @StringKey("com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary.MVITransferHistoryViewModel"
        )
        @HiltViewModelMap
        public abstract ViewModel binds(MVITransferHistoryViewModel vm);
    }

    @Module
    @InstallIn(
            ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Installed in ActivityRetainedComponent, a different component from the one that holds
         * the map binding.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary.MVITransferHistoryViewModel";
        }
    }
}
