/*
 * Keeps one shared helper that puts a single heads-up view at a time above the app through
 * WindowManager. with creates the instance once from the first context, capturing its MainActivity
 * and window manager. displayView replaces any current view and fades the new one in,
 * removeCurrentView takes it out, and cleanup removes the view and drops the instance so the next
 * with starts fresh. Showing requires the overlay permission on Android M and later, plus an
 * activity that is present and not paused.
 */
package com.bradara.ucl.ui.view.headsup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.ui.MainActivity;

public class HeadsUpNotificationManager {
    @SuppressLint("StaticFieldLeak")
    private static volatile HeadsUpNotificationManager instance = null;

    private final WindowManager windowManager;
    private final MainActivity activity;
    private View currentlyDisplayedView;

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to unlocked reads. Contexts passed after the first are ignored while an instance exists.
     */
    public static HeadsUpNotificationManager with(Context context) {
        if (instance == null) {
            synchronized (HeadsUpNotificationManager.class) {
                if (instance == null) {
                    instance = new HeadsUpNotificationManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * Clearing the instance lets the next with call capture a new activity and window manager.
     */
    public static void cleanup() {
        if (instance != null) {
            instance.removeCurrentView();
            instance = null;
        }
    }

    private HeadsUpNotificationManager(Context context) {
        this.activity = ContextHelper.getMainActivity(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void displayView(View view) {
        if (canDrawOverlays() && activity != null && !activity.isPaused()) {
            // A full-width, content-height window pinned to the top centre. It is neither
            // focusable nor touch-modal, so key input and touches outside it still go to the app
            // beneath.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

            // At most one heads-up is shown; a new one removes the previous view at once, without
            // its fade-out.
            if (currentlyDisplayedView != null) {
                removeCurrentView();
            }
            currentlyDisplayedView = view;
            // Added fully transparent, then faded to full opacity over 500 ms.
            currentlyDisplayedView.setAlpha(0f);
            windowManager.addView(currentlyDisplayedView, layoutParams);

            currentlyDisplayedView.animate().alpha(1f).setDuration(500).start();
        }
    }

    public void removeCurrentView() {
        if (currentlyDisplayedView != null) {
            // removeView is called only on a view that still has a parent.
            if (currentlyDisplayedView.getParent() != null) {
                windowManager.removeView(currentlyDisplayedView);
                currentlyDisplayedView = null;
            }
        }
    }

    public boolean canDrawOverlays() {
        // Below Android M no runtime check is needed; from M on it requires both the activity and
        // the user's overlay permission.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || (activity != null && Settings.canDrawOverlays(activity));
    }
}
