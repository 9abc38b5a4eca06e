// Stands in for the public ReactNativeFragment.newInstance(String, Bundle) of the native-navigation build the app
// was made with: the served 0.2.1 AAR keeps that factory package-private, so this class (in its package) hands it on.
package com.airbnb.android.react.navigation;

import android.os.Bundle;

public final class ReactNativeFragments {

    private ReactNativeFragments() {
    }

    /** The screen of the React Native module [moduleName] with its initial props. */
    public static ReactNativeFragment newInstance(String moduleName, Bundle props) {
        return ReactNativeFragment.newInstance(moduleName, props);
    }
}
