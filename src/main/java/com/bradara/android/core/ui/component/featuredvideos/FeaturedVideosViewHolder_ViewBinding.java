/*
 * Binds the five child views of a featured-videos block to its view holder: one title, a
 * CardVideoView used for autoplay, left and right SmallVideoCardViews, and a play-all label. The
 * constructor resolves every id under source. unbind nulls the same five fields, so the holder
 * does not keep them once the binding is released.
 */
package com.bradara.android.core.ui.component.featuredvideos;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.card.video.CardVideoView;
import com.bradara.android.core.ui.component.smallvideocard.SmallVideoCardView;

public class FeaturedVideosViewHolder_ViewBinding implements Unbinder {
    public FeaturedVideosViewHolder target;

    @UiThread
    public FeaturedVideosViewHolder_ViewBinding(FeaturedVideosViewHolder target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.featured_videos_title, "field 'titleView'", TextView.class);
        target.autoPlayVideoView = Utils.findRequiredViewAsType(source, R.id.video_card_view, "field 'autoPlayVideoView'", CardVideoView.class);
        target.smallVideoLeft = Utils.findRequiredViewAsType(source, R.id.featured_videos_small_video_left, "field 'smallVideoLeft'", SmallVideoCardView.class);
        target.smallVideoRight = Utils.findRequiredViewAsType(source, R.id.featured_videos_small_video_right, "field 'smallVideoRight'", SmallVideoCardView.class);
        target.playAll = Utils.findRequiredViewAsType(source, R.id.featured_videos_playall, "field 'playAll'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeaturedVideosViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind always hits the check above
        // and never touches the holder again.
        this.target = null;

        target.titleView = null;
        target.autoPlayVideoView = null;
        target.smallVideoLeft = null;
        target.smallVideoRight = null;
        target.playAll = null;
    }
}
