/*
 * Supplies KeyModule's boolean to Dagger. create always returns the one shared instance from
 * InstanceHolder, and get boxes the result of KeyModule.provide, which is always true.
 */
package com.bradara.gaminghub.molcore.overview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder delays building the shared instance until create first touches it, and JVM class
     * initialization makes that creation happen once.
     */
    public static final class InstanceHolder {
        static final SharedNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedNotificationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static SharedNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SharedNotificationViewModel_HiltModules.KeyModule.provide();
    }
}
