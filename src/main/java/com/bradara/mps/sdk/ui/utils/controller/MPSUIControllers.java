package com.bradara.mps.sdk.ui.utils.controller;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

/**
 * Static class for creating MPSUIController instances
 */
public class MPSUIControllers {
    /**
     * Returns a default controller
     *
     * @param activity The activity
     * @param fragmentManager The fragment manager
     * @return The controller
     */
    public static MPSUIController getDefaultController(Activity activity, FragmentManager fragmentManager) {
        // This controller runs every call at once on the activity.
        return new MPSUIControllerDefault(activity, fragmentManager);
    }

    /**
     * Returns a safe controller
     *
     * @param activity The activity
     * @param fragmentManager The fragment manager
     * @return The controller
     */
    public static MPSUIController getSafeController(Activity activity, FragmentManager fragmentManager) {
        // The returned proxy starts inactive. Nothing reaches the activity until setActive(true)
        // is called on it.
        return MPSUIControllerProxy.newInstance(getDefaultController(activity, fragmentManager));
    }
}
