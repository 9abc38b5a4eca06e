/*
 * A Dagger factory for the constant key-set flag of GHCardViewModel, kept as a single shared
 * instance. create returns that instance, and get boxes the value of KeyModule.provide.
 */
package com.bradara.gaminghub.molcore.core.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GHCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class is loaded the first time create reads INSTANCE, so the single instance is
     * built lazily, and the JVM rules for class initialisation make that step thread-safe.
     */
    public static final class InstanceHolder {
        static final GHCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GHCardViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static GHCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Calls KeyModule.provide directly, so this method returns true every time.
     */
    public static boolean provide() {
        return GHCardViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf gives back the shared Boolean.TRUE object instead of creating a new box.
        return Boolean.valueOf(provide());
    }
}
