/*
 * Shows a video teaser as a card in one of two states chosen by MPSHelper. When unlocked it shows
 * title, duration and a play icon, and a click opens the video player. When locked it shows a lock
 * icon and a login button, and both the button and the card open the highlights login screen. Feed
 * teasers and editorial posts both end in the three-argument bind, which loads the thumbnail in
 * either state.
 */
package com.bradara.ucl.ui.card;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.MPSHelper;
import com.bradara.ucl.rest.liveblog.model.EditorialPost;
import com.bradara.ucl.rest.model.ContentTeaser;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.helper.PicassoProvider;
import com.bradara.ucl.ui.highlights.HighlightsLoginFragmentBuilder;
import com.bradara.ucl.ui.video.VideoPlayerActivity;

public class VideoCardViewHolder extends FeedItemTeaserCardViewHolder {

    ImageView videoImage;

    TextView videoTitle;

    TextView videoDuration;

    Button videoLogin;

    TextView videoTitleLocked;

    ImageView videoIcon;

    public VideoCardViewHolder(View itemView) {
        super(itemView);
    }

    public static VideoCardViewHolder create(ViewGroup parent) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.card_video, parent, false);
        return new VideoCardViewHolder(itemView);
    }

    @Override
    public void onViewRecycled() {
        // Cancelling the pending load before clearing the drawable stops a late response from
        // filling a recycled card with the old thumbnail.
        PicassoProvider.with(getContext()).cancelRequest(videoImage);
        videoImage.setImageDrawable(null);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // Feed items routed here must carry a ContentTeaser; the lock state depends on the item's
        // subtype and publication date.
        final ContentTeaser videoTeaser = (ContentTeaser) feedItemTeaser.getTeaser();
        boolean shouldVideoBeUnlocked = MPSHelper.shouldVideoBeUnlocked(
                feedItemTeaser.getSubType(), videoTeaser.getPublicationDate());
        bind(videoTeaser, shouldVideoBeUnlocked);
    }

    public void display(EditorialPost post) {
        ContentTeaser videoTeaser = ContentTeaser.fromEditorialPost(post);

        boolean shouldVideoBeUnlocked = MPSHelper.shouldVideoBeUnlocked(
                post.getSubType(), post.getSourcePublicationDate());
        // Posts pass showLocked as false, so their title view is hidden in the unlocked state;
        // feed cards pass true through the two-argument bind and show it.
        bind(videoTeaser, shouldVideoBeUnlocked, false);
    }

    public void bind(final ContentTeaser contentTeaser, boolean shouldVideoBeUnlocked) {
        bind(contentTeaser, shouldVideoBeUnlocked, true);
    }

    /**
     * Both branches set every visibility and the icon, so a recycled holder that switches between
     * locked and unlocked shows no view left over from the other state.
     */
    public void bind(final ContentTeaser contentTeaser, boolean shouldVideoBeUnlocked, boolean showLocked) {
        if (shouldVideoBeUnlocked) {
            if (showLocked) {
                videoTitle.setVisibility(View.VISIBLE);
            } else {
                videoTitle.setVisibility(View.GONE);
            }
            videoDuration.setVisibility(View.VISIBLE);
            videoTitleLocked.setVisibility(View.GONE);
            videoLogin.setVisibility(View.GONE);
            videoIcon.setImageResource(R.drawable.ic_play);

            videoTitle.setText(contentTeaser.getTitle());
            // The duration is shown as a bare number with no unit.
            videoDuration.setText(String.valueOf(contentTeaser.getDurationInMinutes()));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = VideoPlayerActivity.createIntent(getContext(), contentTeaser.getId(), contentTeaser.getTitle());
                    if (intent != null) {
                        getContext().startActivity(intent);
                    }
                }
            });

        } else {

            videoTitle.setVisibility(View.GONE);
            videoDuration.setVisibility(View.GONE);
            videoTitleLocked.setVisibility(View.VISIBLE);
            videoLogin.setVisibility(View.VISIBLE);
            videoIcon.setImageResource(R.drawable.ic_locked);

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no main activity to host the login screen, the click does nothing.
                    if (getMainActivity() != null) {
                        getMainActivity().addContentFragment(
                                new HighlightsLoginFragmentBuilder().contentTeaser(contentTeaser).build()
                        );
                    }
                }
            };
            videoLogin.setOnClickListener(onClickListener);
            // The login button and the whole card share one listener, so tapping anywhere on a
            // locked card leads to login.
            itemView.setOnClickListener(onClickListener);
        }

        // The thumbnail loads in both states and shows the placeholder until it arrives.
        PicassoProvider.with(videoImage.getContext()).load(contentTeaser.getImageUrl())
                .placeholder(R.drawable.placeholder)
                .into(videoImage);
    }

}
