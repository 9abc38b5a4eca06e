/*
 * Base for the app's activities that runs the match and standings updaters only between onResume
 * and onPause. When the heads-up manager can draw overlays, match notifications are suppressed
 * during that same window, and the heads-up manager is cleaned up on pause. On Lollipop and later,
 * onCreate also sets the label and color of the app's entry in the recent-tasks list.
 */
package com.bradara.ucl.ui.base;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.e_2;
import android.view.View;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.rest.helper.MatchProvider;
import com.bradara.ucl.rest.helper.StandingsProvider;
import com.bradara.ucl.ui.view.headsup.HeadsUpNotificationManager;

public abstract class BaseActivity extends e_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        c.a_2.b(this, savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // No icon is passed; the label is display_app_name and the color comes from
            // R.color.text_color.
            ActivityManager.TaskDescription tD = new ActivityManager.TaskDescription(
                    getString(R.string.display_app_name),
                    null,
                    android.support.v4.c.b_2.c(this, R.color.text_color));
            setTaskDescription(tD);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        b.a_2.a(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        c.a_2.a(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MatchProvider.with(this).startUpdater();
        StandingsProvider.with(this).startUpdater();
        // Points the match provider at the activity being resumed, so the most recently resumed
        // activity becomes its context.
        MatchProvider.with(this).updateMatchProviderContext(this);
        if (HeadsUpNotificationManager.with(this).canDrawOverlays()){
            // Paired with the reset in onPause under the same overlay check.
            Preferences.setSuppressMatchNotifications(BaseActivity.this, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MatchProvider.with(this).stopUpdater();
        StandingsProvider.with(this).stopUpdater();
        if (HeadsUpNotificationManager.with(this).canDrawOverlays()){
            Preferences.setSuppressMatchNotifications(BaseActivity.this, false);
            HeadsUpNotificationManager.cleanup();
        }
    }

    protected View getRootView() {
        // Returns the top view of the window that holds the content frame, not the content frame
        // itself.
        return findViewById(android.R.id.content).getRootView();
    }

}
