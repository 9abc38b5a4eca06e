/*
 * Binds one teaser to a small card. The lock state, read once from the teaser's video asset, picks
 * the label and icon and, through the click listener, decides whether a tap opens the highlights
 * login or the video player with the given playlist and screen title. The preview image loads
 * through Picasso, showing a placeholder until it arrives.
 */
package com.bradara.android.core.ui.component.smallvideocard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.video.VideoPlayerActivity;

import java.util.List;

/**
 * Small video teaser card. A locked video (a highlight the user may not watch yet) shows a login
 * label and lock icon instead of its duration and play icon, and opens the highlights login.
 */
public class SmallVideoCardView extends CardView {

    public ImageView previewImage;
    public TextView videoDuration;
    public TextView videoTitle;
    public ImageView videoIcon;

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

    /**
     * ButterKnife binds this card only after the layout has been inflated into it, so the views it
     * looks up exist.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_small_video_card, this);
        ButterKnife.bind(this);
    }

    public void setVideoTeaser(@NonNull final ContentTeaser videoTeaser,
                               @Nullable final List<ContentTeaser> playlistItems,
                               @Nullable final String screenTitle) {
        // The lock is decided at bind time, and the click listener below uses this same value, so
        // label, icon and tap stay consistent until the next bind.
        final boolean isLocked = VideoPlayerActivity.getVideoAssetFromTeaser(videoTeaser).isLocked();

        if (isLocked) {
            videoDuration.setText(R.string.core_lib_small_card_login_label);
            videoIcon.setImageResource(R.drawable.ic_locked);
        } else {
            videoDuration.setText(videoTeaser.getDurationInMinutes());
            videoIcon.setImageResource(R.drawable.ic_play);
        }
        videoTitle.setText(videoTeaser.getTitle());

        PicassoProvider.with(getContext())
                .load(videoTeaser.getImageUrl())
                .placeholder(R.drawable.placeholder)
                .into(previewImage);

        // Each bind replaces the listener, so a reused card opens its latest teaser.
        setOnClickListener(v -> {
            BaseActivity baseActivity = ContextHelper.getBaseActivity(v.getContext());
            if (isLocked) {
                // A locked video still hands the playlist to the login view, along with the
                // teaser.
                UefaCoreConfiguration.get().getVideosOpener().displayHighlightsLoginView(baseActivity, videoTeaser, playlistItems);
            } else {
                VideoPlayerActivity.show(baseActivity, videoTeaser.getId(), screenTitle, playlistItems);
            }
        });
    }
}
