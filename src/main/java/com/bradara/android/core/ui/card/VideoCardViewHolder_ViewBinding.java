/*
 * Finds the video card's views by id in the given view and assigns them to the holder's fields.
 * The auto-play card view is optional and every other view is required. unbind nulls all nine
 * fields and clears its own target, so it can succeed only once.
 */
package com.bradara.android.core.ui.card;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.LetterSpacingButton;
import com.bradara.android.videoplayer.ui.VideoCardView;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

public class VideoCardViewHolder_ViewBinding implements Unbinder {
    private VideoCardViewHolder target;

    @UiThread
    public VideoCardViewHolder_ViewBinding(VideoCardViewHolder target, View source) {
        this.target = target;

        // findOptionalViewAsType leaves the field null when the layout has no cardView, which is
        // why the holder null-checks it. The required lookups below throw instead.
        target.autoPlayCardView = Utils.findOptionalViewAsType(source, R.id.cardView, "field 'autoPlayCardView'", VideoCardView.class);
        target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", ImageView.class);
        target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title_text, "field 'videoTitle'", TextView.class);
        target.videoDurationLayout = Utils.findRequiredViewAsType(source, R.id.video_duration_layout, "field 'videoDurationLayout'", LinearLayout.class);
        target.videoDuration = Utils.findRequiredViewAsType(source, R.id.video_duration, "field 'videoDuration'", TextView.class);
        target.videoLogin = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'videoLogin'", LetterSpacingButton.class);
        target.videoIcon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'videoIcon'", ImageView.class);
        target.equalizer = Utils.findRequiredViewAsType(source, R.id.equalizer, "field 'equalizer'", VuMeterView.class);
        target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", ProgressBar.class);
    }

    @CallSuper
    public void unbind() {
        VideoCardViewHolder target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the views.
        target.autoPlayCardView = null;
        target.videoImage = null;
        target.videoTitle = null;
        target.videoDurationLayout = null;
        target.videoDuration = null;
        target.videoLogin = null;
        target.videoIcon = null;
        target.equalizer = null;
        target.loadingSpinner = null;
    }
}
