/*
 * Builds analytics listeners that report a swipe through GlobalTrackerHelper.logSwipeEvent, one
 * for RecyclerView scrolling and one for ViewPager paging. Each factory captures its context,
 * screen, action and label in an anonymous listener. It returns null when the context or screen is
 * missing, so callers must null-check the result before registering it.
 */
package com.bradara.android.core.helper.tracking;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;

public class GenericSwipeTrackingListener {

    @Nullable
    public static RecyclerView.OnScrollListener getRecyclerOnScrollListener(@Nullable final Context context,
                                                                            @Nullable final TrackingScreen trackingScreen,
                                                                            @NonNull final String action,
                                                                            @NonNull final String label) {
        // A null context or screen yields no listener at all rather than one that skips logging;
        // for example a null trackingScreen returns null even with a valid context.
        return (trackingScreen == null || context == null) ? null : new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the change to idle logs, so a drag followed by a fling (dragging, settling,
                // idle) reports one swipe, not one per state change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GlobalTrackerHelper.logSwipeEvent(context, trackingScreen, action, label);
                }
            }
        };
    }

    @Nullable
    public static ViewPager.SimpleOnPageChangeListener getViewPageOnPageChangeListener(@Nullable final Context context,
                                                                                       @Nullable final TrackingScreen tracking,
                                                                                       @NonNull final String action,
                                                                                       @NonNull final String label) {
        return (tracking == null || context == null) ? null : new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Logs once per newly selected page; the position is not passed on, so every page
                // change reports the same action and label.
                GlobalTrackerHelper.logSwipeEvent(context, tracking, action, label);
            }
        };
    }
}
