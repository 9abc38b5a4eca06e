/*
 * A Dagger factory for NetworkStatusTracker, which builds each instance from a Context that it
 * takes from a provider. create wraps the provider, get asks it for a Context, and newInstance
 * lets a caller build a tracker straight from a Context it already holds.
 */
package com.bradara.gaminghub.molcore.core.ui.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkStatusTracker_Factory implements Factory<NetworkStatusTracker> {
    private final Provider<Context> contextProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private NetworkStatusTracker_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static NetworkStatusTracker_Factory create(Provider<Context> provider) {
        return new NetworkStatusTracker_Factory(provider);
    }

    /**
     * Builds a tracker with no provider involved; get goes through this same path.
     */
    public static NetworkStatusTracker newInstance(Context context) {
        return new NetworkStatusTracker(context);
    }

    @Override
    public NetworkStatusTracker get() {
        // Each call asks the provider for a Context again and builds a new tracker. This class
        // keeps no cached instance, so any reuse depends on the provider or the component that
        // owns this factory.
        return newInstance(this.contextProvider.get());
    }
}
