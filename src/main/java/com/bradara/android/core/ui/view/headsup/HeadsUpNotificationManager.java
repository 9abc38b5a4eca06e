/*
 * Process-wide holder of at most one overlay view, added through the activity's WindowManager as a
 * full-width window anchored to the top of the screen below any display cutout. displayView
 * replaces any view already shown and fades the new one in. removeCurrentView detaches it. cleanup
 * removes the view and drops the singleton, so the next getInstance builds a fresh manager.
 * Overlays need draw-over-apps permission from Android M onward; on older versions the permission
 * is treated as granted.
 */
package com.bradara.android.core.ui.view.headsup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.ui.base.BaseActivity;

public class HeadsUpNotificationManager {

    @SuppressLint("StaticFieldLeak")
    public static volatile HeadsUpNotificationManager instance;

    public static boolean canDrawOverlays(@Nullable final Context context) {
        // On M and above this needs a non-null context that holds the overlay permission; below M
        // it returns true without checking.
        return !canShowPermissionDialog() || (context != null && Settings.canDrawOverlays(context));
    }

    public static boolean canShowPermissionDialog() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * The held view goes away with the dropped instance, so cleanup must remove it first.
     */
    public static void cleanup(@NonNull final BaseActivity activity) {
        if (instance != null) {
            instance.removeCurrentView(activity);
            instance = null;
        }
    }

    public static HeadsUpNotificationManager getInstance() {
        if (instance == null) {
            synchronized (HeadsUpNotificationManager.class) {
                if (instance == null) {
                    instance = new HeadsUpNotificationManager();
                }
            }
        }

        return instance;
    }

    /**
     * Null while nothing is shown.
     */
    public View currentlyDisplayedView;

    public void displayView(@NonNull final View viewToDisplay, @NonNull final BaseActivity activity) {
        final WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // Becomes the window's y offset. Example: a safe top inset of 80 px on Android P or later
        // puts the window 80 px below the top edge; without insets or a cutout it stays 0.
        int cutoutHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final WindowInsets rootInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            final DisplayCutout displayCutout = rootInsets != null ? rootInsets.getDisplayCutout() : null;
            if (displayCutout != null) {
                cutoutHeight = displayCutout.getSafeInsetTop();
            }
        }

        // When the activity is paused or permission is missing this silently does nothing, while
        // the caller's show() still goes on to fill the views and start auto-hide.
        if (windowManager != null && !activity.isPaused() && canDrawOverlays(activity)) {
            final WindowManager.LayoutParams parameters = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                0,
                cutoutHeight,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                ,
                PixelFormat.TRANSLUCENT);


            // With TOP gravity the y offset counts down from the top edge.
            parameters.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

            // Removing the previous view first keeps the single-view rule.
            if (currentlyDisplayedView != null) {
                removeCurrentView(activity);
            }

            this.currentlyDisplayedView = viewToDisplay;
            // Alpha is zeroed before adding so the fade-in starts from invisible.
            this.currentlyDisplayedView.setAlpha(0f);

            windowManager.addView(currentlyDisplayedView, parameters);
            currentlyDisplayedView.animate()
                .alpha(1f)
                .setDuration(500)
                .start();
        }
    }

    public void removeCurrentView(@NonNull final BaseActivity activity) {
        final WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // A view that is already detached leaves the reference in place; it is only cleared after
        // a real removal.
        if (windowManager != null && currentlyDisplayedView != null && currentlyDisplayedView.getParent() != null) {
            windowManager.removeView(currentlyDisplayedView);
            currentlyDisplayedView = null;
        }
    }
}
