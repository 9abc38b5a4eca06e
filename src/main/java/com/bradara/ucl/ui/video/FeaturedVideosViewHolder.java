/*
 * Shows a video playlist teaser as one card. The first video goes in a large card inflated from a
 * stub. When there are at least three videos, the second and third go in two small cards. A
 * play-all button opens the player at the first video with the whole list. The large card and its
 * holder are created on the first non-empty bind and reused after that. The teaser list is rebuilt
 * on every bind.
 */
package com.bradara.ucl.ui.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.VideoPlaylistTeaser;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.card.VideoCardViewHolder;
import com.bradara.android.core.ui.video.VideoPlayerActivity;
import com.bradara.android.videoplayer.ui.VideoCardView;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.android.core.ui.component.smallvideocard.SmallVideoCardView;

import java.util.ArrayList;
import java.util.List;

public class FeaturedVideosViewHolder extends FeedItemTeaserCardViewHolder {

    /**
     * The view is not attached to the parent (attachToRoot false); the holder's owner attaches it
     * later.
     */
    public static FeaturedVideosViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_featured_videos, parent, false);
        return new FeaturedVideosViewHolder(view);
    }

    @BindView(R.id.featured_videos_big_video_stub)
    ViewStub stubAutoPlayVideo;
    @BindView(R.id.featured_videos_small_video_left)
    SmallVideoCardView smallVideoLeft;
    @BindView(R.id.featured_videos_small_video_right)
    SmallVideoCardView smallVideoRight;
    @BindView(R.id.featured_videos_playall)
    TextView playAll;

    private VideoCardView autoPlayVideoView;
    private VideoCardViewHolder videoCardViewHolder;
    private List<BaseTeaser> videoTeasers = new ArrayList<>();

    private FeaturedVideosViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // This assumes the feed item holds a VideoPlaylistTeaser; any other teaser type makes the
        // cast throw ClassCastException.
        VideoPlaylistTeaser videoPlaylistTeaser = (VideoPlaylistTeaser) feedItemTeaser.getTeaser();
        inflateViewStubForContent(videoPlaylistTeaser.getVideoTeasers(), videoPlaylistTeaser.getScreenTitle());
    }

    private void inflateViewStubForContent(final List<FeedItemTeaser> videoFeedItemTeasers, final String screenTitle) {
        // With no videos the views are left as the previous bind set them, including the old
        // play-all listener.
        if (videoFeedItemTeasers.isEmpty()) {
            return;
        }

        // A ViewStub can be inflated only once. This check lets only the first bind inflate it,
        // and later binds reuse the same card and holder.
        if (videoCardViewHolder == null) {
            autoPlayVideoView = (VideoCardView) inflateContentLayout(autoPlayVideoView, stubAutoPlayVideo, R.layout.card_video);
            // getDimension returns the corner radius in pixels, which is the unit setRadius is
            // given here.
            autoPlayVideoView.setRadius(getContext().getResources().getDimension(R.dimen.video_section_featured_video_corner_radius));
            videoCardViewHolder = VideoCardViewHolder.create(autoPlayVideoView);
        }

        // Drop teasers left over from a previous bind of this holder
        videoTeasers.clear();
        for(FeedItemTeaser ft : videoFeedItemTeasers) {
            videoTeasers.add(ft.getTeaser());
        }
        final FeedItemTeaser firstVideoFeedItemTeaser = videoFeedItemTeasers.get(0);
        // The first teaser is cast to ContentTeaser, so a playlist whose first item is of another
        // type throws here.
        final ContentTeaser contentTeaser = (ContentTeaser) videoTeasers.get(0);
        videoCardViewHolder.bind(contentTeaser, IdpHelper.shouldVideoBeUnlocked(firstVideoFeedItemTeaser.getSubType(), contentTeaser.getPublicationDate()), true, ContentTeaser.listFromFeedItemTeasers(videoFeedItemTeasers), screenTitle);
        // With one or two videos both small cards are hidden. For example, with two videos the
        // second one is never shown on this card.
        if (videoTeasers.size() >= 3) {
            smallVideoLeft.setVisibility(View.VISIBLE);
            smallVideoRight.setVisibility(View.VISIBLE);
            // Each small card gets its own teaser along with the full playlist and the screen
            // title.
            smallVideoLeft.setVideoTeaser((ContentTeaser) videoTeasers.get(1), ContentTeaser.listFromFeedItemTeasers(videoFeedItemTeasers), screenTitle);
            smallVideoRight.setVideoTeaser((ContentTeaser) videoTeasers.get(2), ContentTeaser.listFromFeedItemTeasers(videoFeedItemTeasers), screenTitle);
        } else {
            smallVideoLeft.setVisibility(View.GONE);
            smallVideoRight.setVisibility(View.GONE);
        }
        // Each bind replaces the listener. It captures this bind's list, first teaser and title,
        // so a click always uses the latest data.
        playAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt from the captured teasers at click time, not taken from an
                // earlier copy.
                ArrayList<ContentTeaser> videoContentTeasers = ContentTeaser.listFromFeedItemTeasers(videoFeedItemTeasers);
                VideoPlayerActivity.show(getBaseActivity(), contentTeaser.getId(), screenTitle, videoContentTeasers);
            }
        });
        itemView.invalidate();
    }

    /**
     * Returns the given view if it already exists. Otherwise it sets the layout on the stub and
     * inflates it, and the result replaces the stub in the hierarchy.
     */
    private View inflateContentLayout(View contentView, ViewStub viewStub, int contentLayoutResId) {
        if (contentView == null) {
            viewStub.setLayoutResource(contentLayoutResId);
            contentView = viewStub.inflate();
        }
        return contentView;
    }
}
