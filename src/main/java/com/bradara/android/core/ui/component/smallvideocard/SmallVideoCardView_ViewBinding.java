/*
 * Binds a SmallVideoCardView's preview image, duration, title and icon views to its fields. The
 * single-argument constructor is for a view that binds itself. unbind releases the four references
 * so the card can be torn down.
 */
package com.bradara.android.core.ui.component.smallvideocard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class SmallVideoCardView_ViewBinding implements Unbinder {
    public SmallVideoCardView target;

    @UiThread
    public SmallVideoCardView_ViewBinding(SmallVideoCardView target) {
        this(target, target);
    }

    @UiThread
    public SmallVideoCardView_ViewBinding(SmallVideoCardView target, View source) {
        this.target = target;

        target.previewImage = Utils.findRequiredViewAsType(source, R.id.small_video_preview_image, "field 'previewImage'", ImageView.class);
        target.videoDuration = Utils.findRequiredViewAsType(source, R.id.small_video_video_duration, "field 'videoDuration'", TextView.class);
        target.videoTitle = Utils.findRequiredViewAsType(source, R.id.small_video_video_title, "field 'videoTitle'", TextView.class);
        target.videoIcon = Utils.findRequiredViewAsType(source, R.id.small_video_video_icon, "field 'videoIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallVideoCardView target = this.target;
        // After unbind, this binding cannot be reused; a new one must be created to bind the card
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.previewImage = null;
        target.videoDuration = null;
        target.videoTitle = null;
        target.videoIcon = null;
    }
}
