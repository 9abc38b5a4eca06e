/*
 * Plugs the configuration module into React Native: a host that lists this package gets one
 * UefaConfigurationModule per application context and no native views.
 */
package com.bradara.react.uefaconfiguration;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Registers the configuration constants module with the React Native host.
 */
public class UefaConfigurationPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(new UefaConfigurationModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // No view managers, so JavaScript gets no native UI components from this package.
        return Collections.emptyList();
    }
}
