/*
 * Exposes KeyModule.provide as a Dagger Factory of String with a single shared instance. Both get
 * and the static provide return the view model's key string from KeyModule, and create hands out
 * the instance held by InstanceHolder.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer;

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
public final class TransferTeamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    // Returns the same object on every call. The factory holds no state, so one instance can serve
    // every caller.
    public static TransferTeamViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provide() {
        String key = TransferTeamViewModel_HiltModules.KeyModule.provide();
        Preconditions.e(key);
        return key;
    }

    // INSTANCE is built when InstanceHolder is first initialized, which the JVM does once, on the
    // first create call.
    public static final class InstanceHolder {
        private static final TransferTeamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferTeamViewModel_HiltModules_KeyModule_ProvideFactory();

        public static TransferTeamViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
