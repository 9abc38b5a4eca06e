/*
 * Builds the React Native navigation fragment for the "History" module, passing null as its second
 * argument.
 */
package com.bradara.ucl.helper;

import android.support.annotation.NonNull;

import com.airbnb.android.react.navigation.ReactNativeFragment;
import com.airbnb.android.react.navigation.ReactNativeFragments;

public class ReactNativeFragmentBuilder {

    private static final String MODULE_HISTORY = "History";

    @NonNull
    public static ReactNativeFragment buildHistoryFragment() {
        return ReactNativeFragments.newInstance(MODULE_HISTORY, null);
    }
}
