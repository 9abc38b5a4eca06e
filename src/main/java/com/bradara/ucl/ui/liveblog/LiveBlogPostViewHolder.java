/*
 * Fills one live blog card: the author as headline, the formatted creation time, one child view
 * per body element inside the container, and an optional related team footer. create inflates the
 * card and stores its inflater in a static field that the text, image and video block builders
 * reuse, so a holder must come from create (or create must have run) before displayLiveBlogPost is
 * called. Body views are rebuilt from scratch on every display and dropped on recycling.
 */
package com.bradara.ucl.ui.liveblog;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.twitter.sdk.android.core.models.Tweet;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.model.LiveBlogPost;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.ui.article.HtmlToSpannedConverter;
import com.bradara.ucl.ui.article.InternalLinkMovementMethod;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.card.TweetCardView;
import com.bradara.ucl.ui.helper.DateTimeHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.video.VideoPlayerActivity;

public class LiveBlogPostViewHolder extends BaseViewHolder {

    CardView cardView;
    LinearLayout container;
    TextView headLine;
    TextView date;

    View relatedTeamDivider;

    ImageView relatedTeamLogo;

    TextView relatedTeamName;

    /**
     * Static, so it is shared by every holder and replaced on each create call with one from that
     * parent's context.
     */
    private static LayoutInflater inflater;

    public LiveBlogPostViewHolder(View view) {
        super(view);
    }

    public static LiveBlogPostViewHolder create(ViewGroup parent) {
        inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_liveblog_post, parent, false);
        return new LiveBlogPostViewHolder(view);
    }

    @Override
    public void onViewRecycled() {
        // Emptying the container on recycle keeps a reused holder from showing the previous post's
        // body.
        container.removeAllViews();
    }

    public void displayLiveBlogPost(LiveBlogPost liveBlogPost) {
        headLine.setText(liveBlogPost.getAuthor());
        DateTimeHelper.displayArticleTime(getContext(), liveBlogPost.getCreatedAt(), date);

        // Cleared again because a holder can be displayed twice without being recycled; otherwise
        // the new body views would be appended after the old ones.
        container.removeAllViews();
        // Create views for all body elements
        for (LiveBlogPost.BodyElement bodyElement : liveBlogPost.getBody()) {
            // Types are checked in this order and each element adds at most one view; e.g. a body
            // of text, photo and a tweet element whose tweet is null yields two children.
            if (bodyElement.isText()) {
                container.addView(addTextBlock(bodyElement.getText()));
            } else if (bodyElement.isPhoto()) {
                container.addView(addImageBlock(bodyElement.getTeaser().getImageUrl()));
            } else if (bodyElement.isVideo()) {
                // The video teaser's image becomes the thumbnail, while its id and title are kept
                // for the click handler.
                container.addView(addVideoBlock(bodyElement.getTeaser().getImageUrl(), bodyElement.getTeaser().getId(), bodyElement.getTeaser().getTitle()));
            } else if (bodyElement.isTweet() && bodyElement.getTweet() != null) {
                container.addView(addTweetBlock(bodyElement.getTweet()));
            }
        }

        TeamTeaser relatedTeam = liveBlogPost.getTeam();
        // Both branches set visibility explicitly because a reused holder may still carry the
        // state left by an earlier post.
        if (relatedTeam == null) {
            relatedTeamDivider.setVisibility(View.GONE);
            relatedTeamLogo.setVisibility(View.GONE);
            relatedTeamName.setVisibility(View.GONE);
        } else {
            relatedTeamDivider.setVisibility(View.VISIBLE);
            relatedTeamLogo.setVisibility(View.VISIBLE);
            relatedTeamName.setVisibility(View.VISIBLE);
            relatedTeamName.setText(relatedTeam.getDisplayName());
            TeamLogoLoader.load(relatedTeam)
                    .placeholder(R.drawable.placeholder)
                    .into(relatedTeamLogo);
        }
    }

    private TextView addTextBlock(String bodyElementText) {
        // Inflated against the container so layout params are resolved, but not attached; the
        // caller adds it.
        TextView textView = (TextView) inflater.inflate(R.layout.item_liveblog_post_text, container, false);
        textView.setText(new HtmlToSpannedConverter(getContext(), bodyElementText).convert());
        // Lets links in the converted HTML spans respond to taps through the shared internal link
        // handler.
        textView.setMovementMethod(InternalLinkMovementMethod.getInstance());
        return textView;
    }

    private ImageView addImageBlock(String bodyElementImage) {
        ImageView imageView = (ImageView) inflater.inflate(R.layout.item_liveblog_post_image, container, false);
        PicassoProvider.with(getContext())
                .load(bodyElementImage)
                .placeholder(R.drawable.placeholder)
                .into(imageView);
        return imageView;
    }

    private RelativeLayout addVideoBlock(String bodyImageUrl, final String videoId, final String videoTitle) {
        RelativeLayout videoContainer = (RelativeLayout) inflater.inflate(R.layout.item_liveblog_post_video, container, false);
        ImageView imageView = (ImageView) videoContainer.findViewById(R.id.liveblog_post_image);
        PicassoProvider.with(getContext())
                .load(bodyImageUrl)
                .placeholder(R.drawable.placeholder)
                .into(imageView);
        // The whole video block, thumbnail included, reacts to a tap.
        videoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent startVideo = VideoPlayerActivity.createIntent(getContext(), videoId, videoTitle);
                // A null intent leaves the tap without effect.
                if (startVideo != null) {
                    itemView.getContext().startActivity(startVideo);
                }
            }
        });
        return videoContainer;
    }

    private TweetCardView addTweetBlock(Tweet tweet) {
        // Built in code rather than inflated, so this block does not depend on the static
        // inflater.
        TweetCardView tweetCardView = new TweetCardView(getContext());
        tweetCardView.displayTweet(tweet);
        return tweetCardView;
    }
}
