package com.pelnovel.screenshot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pelnovel.screenshot.utils.WindowUtils;

import java.util.List;

// BroadcastReceiver for ScreenshotButtonService to notify when screenshot capture is started.
class ScreenshotCaptureReceiver extends BroadcastReceiver {

    final OneSkyScreenshotHelper helper;

    ScreenshotCaptureReceiver(OneSkyScreenshotHelper helper) {
        this.helper = helper;
    }

    /**
     * A receiver registered without a handler runs on the main thread, so view access and capture
     * happen there.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        // make sure we have current Activity. (ex: app is in background when clicking window button)
        if (this.helper.currentActivity == null) return;

        // find root ViewGroup to capture screenshot from.
        List<View> views = WindowUtils.getRootViews();
        ViewGroup viewGroup = null;

        // Scans from the end, taking the last ViewGroup root as the top-most window. Root views
        // that are not ViewGroups are skipped.
        for (int i = views.size() - 1; i >= 0; i--) {
            View view = views.get(i);
            if (view instanceof ViewGroup) {
                // use top-most ViewGroup as capture container.
                viewGroup = (ViewGroup) view;
                break;
            }
        }

        // nothing to capture without a root ViewGroup.
        if (viewGroup == null) return;

        // capture Screenshot object that includes screenshot bitmap, localizable strings, and position/size of strings in the screen.
        this.helper.capture(viewGroup);

    }

}
