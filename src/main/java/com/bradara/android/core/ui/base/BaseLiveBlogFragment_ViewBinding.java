/*
 * Copies a color resource into the target fragment's newEventsColor when constructed. It binds no
 * views, so unbind has nothing to release.
 */
package com.bradara.android.core.ui.base;

import android.content.Context;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.bradara.android.core.R;

public class BaseLiveBlogFragment_ViewBinding implements Unbinder {
    @Deprecated
    @UiThread
    public BaseLiveBlogFragment_ViewBinding(BaseLiveBlogFragment target, View source) {
        // Passes the source view's context to the other constructor, so only the color lookup
        // runs.
        this(target, source.getContext());
    }

    @UiThread
    public BaseLiveBlogFragment_ViewBinding(BaseLiveBlogFragment target, Context context) {
        target.newEventsColor = ContextCompat.getColor(context, R.color.match_feed_new_events_text);
    }

    @CallSuper
    public void unbind() {
    }
}
