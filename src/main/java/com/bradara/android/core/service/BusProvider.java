package com.bradara.android.core.service;

import com.squareup.otto.Bus;

/**
 * The app's one event bus: events posted on it reach every object registered with it.
 */
public final class BusProvider {

    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus get() {
        return BUS;
    }
}
