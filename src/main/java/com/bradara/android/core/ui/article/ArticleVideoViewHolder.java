/*
 * Shows a video body element as a thumbnail with an optional caption and a play or lock icon. The
 * configured VideosOpener decides from the element's subtype and publication date whether the
 * video is unlocked. A tap then opens the video player, or the highlights login view for a locked
 * video. The click listener is replaced on every bind, so a reused holder never acts on a previous
 * element.
 */
package com.bradara.android.core.ui.article;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.video.VideoPlayerActivity;

public class ArticleVideoViewHolder extends BaseViewHolder {

    @BindView(R.id.image_view)
    protected ImageView imageView;

    @BindView(R.id.video_play_button)
    protected ImageView videoIcon;

    @BindView(R.id.caption_view)
    protected TextView caption;

    private ArticleVideoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static ArticleVideoViewHolder create(@NonNull ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_video, parent, false);
        return new ArticleVideoViewHolder(rootView);
    }

    public void displayBodyElement(@NonNull Article.BodyElement bodyElement) {
        // The thumbnail is loaded from the element's content, with the placeholder shown until it
        // arrives.
        PicassoProvider
                .with(itemView.getContext())
                .load(bodyElement.getContent())
                .placeholder(R.drawable.placeholder)
                .into(imageView);

        // The caption is hidden when empty; it is also passed on as the title when the video is
        // opened.
        if (!TextUtils.isEmpty(bodyElement.getCaption())) {
            caption.setText(bodyElement.getCaption());
            caption.setVisibility(View.VISIBLE);
        } else {
            caption.setVisibility(View.GONE);
        }

        // Both the icon and the tap action depend on this one check.
        if (UefaCoreConfiguration.get().getVideosOpener()
                .shouldVideoBeUnlocked(bodyElement.getContentSubType(), bodyElement.getPublicationDate())) {
            videoIcon.setImageResource(R.drawable.ic_play);
            // The unlocked tap opens the player with the resource id and caption directly, without
            // the activity and id checks the locked branch makes.
            itemView.setOnClickListener(v -> VideoPlayerActivity.show(getBaseActivity(), bodyElement.getResourceId(), bodyElement.getCaption()));
        } else {
            videoIcon.setImageResource(R.drawable.ic_locked);
            // The locked tap does nothing when there is no base activity or no resource id;
            // otherwise it shows the highlights login view for this video.
            itemView.setOnClickListener(v -> {
                if (getBaseActivity() != null && bodyElement.getResourceId() != null) {
                    UefaCoreConfiguration.get().getVideosOpener()
                            .displayHighlightsLoginView(getBaseActivity(), bodyElement.getResourceId(), bodyElement.getCaption());
                }
            });
        }
    }
}
