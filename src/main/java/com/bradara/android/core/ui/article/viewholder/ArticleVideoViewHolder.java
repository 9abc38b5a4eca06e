/*
 * Shows a video body element as a thumbnail with an optional caption and an icon that marks it as
 * playable or locked. On each bind, the configured videos opener decides which case applies from
 * the element's content subtype and publication date. A playable item opens the video player on
 * tap, while a locked one asks the opener to show its highlights login view. create inflates the
 * video layout.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.video.VideoPlayerActivity;

public class ArticleVideoViewHolder extends BaseViewHolder {

    @BindView(3082) public ImageView imageView;
    @BindView(2690) public TextView caption;
    @BindView(3722) public ImageView videoIcon;

    public ArticleVideoViewHolder(@NonNull final View view) {
        super(view);
    }

    @NonNull
    public static ArticleVideoViewHolder create(@NonNull final ViewGroup parent) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_video, parent, false);

        return new ArticleVideoViewHolder(view);
    }

    public void displayBodyElement(@NonNull final Article.BodyElement bodyElement) {

        // The thumbnail comes from the element's content, scaled and cropped to fill the view,
        // with a placeholder until it loads.
        PicassoProvider.with(itemView.getContext())
                .load(bodyElement.getContent())
                .placeholder(R.drawable.placeholder)
                .fit()
                .centerCrop()
                .into(imageView);

        if (!TextUtils.isEmpty(bodyElement.getCaption())) {
            caption.setText(bodyElement.getCaption());
            caption.setVisibility(View.VISIBLE);
        } else {
            caption.setVisibility(View.GONE);
        }

        // Both branches set the icon and replace the click listener, so a recycled holder never
        // keeps the other state's icon or tap behaviour.
        if (UefaCoreConfiguration.get()
                .getVideosOpener()
                .shouldVideoBeUnlocked(bodyElement.getContentSubType(), bodyElement.getPublicationDate())) {

            videoIcon.setImageResource(R.drawable.ic_play);
            itemView.setOnClickListener(v -> VideoPlayerActivity.show(
                    getBaseActivity(),
                    bodyElement.getResourceId(),
                    bodyElement.getCaption()));
        } else {
            videoIcon.setImageResource(R.drawable.ic_locked);
            // The login view is requested only when an activity and a resource id are both
            // available; otherwise the tap does nothing.
            itemView.setOnClickListener(v -> {

                if (getBaseActivity() != null && bodyElement.getResourceId() != null) {
                    UefaCoreConfiguration.get()
                            .getVideosOpener()
                            .displayHighlightsLoginView(
                                    getBaseActivity(),
                                    bodyElement.getResourceId(),
                                    bodyElement.getCaption());
                }
            });
        }
    }
}
