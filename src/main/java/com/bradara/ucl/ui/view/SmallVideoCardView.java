/*
 * Builds a small video card whose look and click action depend on whether the video is unlocked.
 * Each constructor inflates the card layout and binds the four children, and setVideoTeaser then
 * fills them from a teaser and installs a click listener. An unlocked teaser shows its duration
 * and a play icon, and a click opens the video player with the playlist. A locked teaser shows a
 * login label and a lock icon, and a click asks the configured videos opener to show the login
 * view.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.video.VideoPlayerActivity;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.idp.IdpHelper;

import java.util.List;

public class SmallVideoCardView extends CardView {

    @BindView(R.id.small_video_preview_image)
    ImageView previewImage;

    @BindView(R.id.video_duration)
    TextView videoDuration;

    @BindView(R.id.small_video_title)
    TextView videoTitle;

    @BindView(R.id.video_icon)
    ImageView videoIcon;

    public SmallVideoCardView(Context context) {
        super(context);
        initView();
    }

    public SmallVideoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SmallVideoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.card_video_small, this);
        ButterKnife.bind(this);
    }

    public void setVideoTeaser(final ContentTeaser videoTeaser,
                               final List<ContentTeaser> playlistItems,
                               final String screenTitle) {

        // The unlock state is computed once, from subtype and publication date, and captured by
        // the listener, so a click does not recheck it; calling setVideoTeaser again recomputes it
        // and replaces the listener.
        final boolean isUnlocked = IdpHelper.shouldVideoBeUnlocked(videoTeaser.getSubType(), videoTeaser.getPublicationDate());

        if (isUnlocked) {
            videoDuration.setText(videoTeaser.getDurationInMinutes());
            videoIcon.setImageResource(R.drawable.ic_play);
        } else {
            videoDuration.setText(getContext().getString(R.string.core_lib_small_card_login_label));
            videoIcon.setImageResource(R.drawable.ic_locked);
        }

        videoTitle.setText(videoTeaser.getTitle());

        PicassoProvider.with(getContext())
                .load(videoTeaser.getImageUrl())
                .placeholder(R.drawable.placeholder)
                .into(previewImage);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is resolved from the clicked view at click time rather than stored,
                // so the card keeps no reference to it.
                BaseActivity baseActivity = ContextHelper.getBaseActivity(v);
                if (isUnlocked) {
                    // Only the player path receives screenTitle; the login path gets the teaser
                    // and playlist.
                    VideoPlayerActivity.show(baseActivity, videoTeaser.getId(), screenTitle, playlistItems);
                } else {
                    UefaCoreConfiguration.get().getVideosOpener().displayHighlightsLoginView(baseActivity, videoTeaser, playlistItems);
                }
            }
        });
    }
}
