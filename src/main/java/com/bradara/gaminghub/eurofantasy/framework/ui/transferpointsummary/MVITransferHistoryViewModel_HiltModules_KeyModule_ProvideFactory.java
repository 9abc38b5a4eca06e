/*
 * Wraps KeyModule.provide of MVITransferHistoryViewModel_HiltModules as a Dagger Factory of
 * String. Both get and the static provide return the key string, and create always returns one
 * shared instance held in InstanceHolder.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MVITransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    // No state is kept, so one instance serves every caller.
    public static MVITransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = MVITransferHistoryViewModel_HiltModules.KeyModule.provide();
        Preconditions.e(key);
        return key;
    }

    // The JVM initializes InstanceHolder once, on first use, so INSTANCE is created lazily and
    // only once.
    public static final class InstanceHolder {
        private static final MVITransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MVITransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

        public static MVITransferHistoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
