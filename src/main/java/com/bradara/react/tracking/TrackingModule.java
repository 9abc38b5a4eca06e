/*
 * Forwards analytics calls from JavaScript to the core Tealium helper under the bridge name
 * "Tracking". Both methods turn the incoming array into a String array through getTrackingParams.
 * That helper keeps string entries in their original order and logs a warning for each entry of
 * any other type, so mixed arrays are still tracked with the non-strings dropped. View tracking
 * adds the title in front of the parameters before passing them on.
 */
package com.bradara.react.tracking;

import android.content.Context;
import android.support.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableType;
import com.bradara.android.core.helper.TealiumHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

class TrackingModule extends ReactContextBaseJavaModule {

    private final Context context;

    public TrackingModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
    }

    @Override
    public String getName() {
        return "Tracking";
    }

    @ReactMethod
    public void trackEventWithEventIds(@NonNull ReadableArray params) {
        List<String> trackingParams = getTrackingParams(params);
        String[] args = trackingParams.toArray(new String[trackingParams.size()]);
        TealiumHelper.trackEventTitle(context, args);
    }

    @ReactMethod
    public void trackViewWithTitleViewId(@NonNull String title, @NonNull ReadableArray params) {
        List<String> trackingParams = getTrackingParams(params);
        // With title "Home" and params ["a", "b"], trackScreenTitle receives ["Home", "a", "b"].
        trackingParams.add(0, title);
        String[] args = trackingParams.toArray(new String[trackingParams.size()]);
        TealiumHelper.trackScreenTitle(context, args);
    }

    private static List<String> getTrackingParams(@NonNull ReadableArray params) {
        List<String> trackingParams = new ArrayList<>();
        // For ["x", 3, "y"] this returns ["x", "y"] and logs one warning; an empty array returns
        // an empty list without any warning.
        for (int i = 0; i < params.size(); ++i) {
            if (ReadableType.String.equals(params.getType(i))) {
                trackingParams.add(params.getString(i));
            } else {
                Timber.w("React TrackingModule: tracking parameters you pass should only be string");
            }
        }

        return trackingParams;
    }


}
