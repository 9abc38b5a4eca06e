/*
 * A card that shows an article teaser, filled from either a feed item or a live blog editorial
 * post. Both entry points turn their input into a ContentTeaser and meet in one private display
 * method. That method sets the headline, loads the image and then picks the card's behaviour from
 * the subtype. Because holders are recycled, each bind resets the click listener, and
 * onViewRecycled cancels the image load so the next bind starts clean.
 */
package com.bradara.android.core.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ShareHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.liveblog.model.EditorialPost;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.android.core.ui.base.BaseActivity;

/**
 * Card of an article teaser: its image, headline and share button. A tap opens the article through the configured
 * article detail opener; the share button shares the image with the title and web address. A seasonal message shows
 * the same card but opens nothing and has no share button.
 */
public class ArticleCardViewHolder extends FeedItemTeaserCardViewHolder {

    public ImageView articleImage;
    public TextView articleHeadline;
    public ImageButton sharingButton;

    public ArticleCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static ArticleCardViewHolder create(@NonNull ViewGroup parent) {
        return new ArticleCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_article, parent, false));
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // This assumes an article feed item's teaser is a ContentTeaser; any other teaser type
        // throws ClassCastException.
        display((ContentTeaser) feedItemTeaser.getTeaser(), feedItemTeaser.getSubType());
    }

    public void display(@NonNull EditorialPost editorialPost) {
        // The editorial post's own subtype is passed along, so a seasonal post also loses its
        // click and share actions.
        display(ContentTeaser.fromEditorialPost(editorialPost), editorialPost.getSubType());
    }

    private void display(@NonNull final ContentTeaser contentTeaser, FeedItemTeaser.SubType subType) {
        articleHeadline.setText(contentTeaser.getTitle());
        // The placeholder stays until the image arrives, or for good if the load fails.
        PicassoProvider.with(getContext())
                .load(contentTeaser.getImageUrl())
                .placeholder(R.drawable.placeholder)
                .into(articleImage);

        if (FeedItemTeaser.SubType.SEASONAL_MESSAGE.equals(subType)) {
            // The listener is cleared explicitly because a recycled holder may still carry one
            // from an earlier article bind.
            itemView.setOnClickListener(null);
            sharingButton.setVisibility(View.GONE);
        } else {
            itemView.setOnClickListener(v -> {
                // The activity and params are read at tap time, so a tap on a detached card, or
                // with no params built, does nothing.
                final BaseActivity baseActivity = getBaseActivity();
                final ArticleDetailParams params = new ArticleDetailParams.Builder().articleId(contentTeaser.getId()).build();
                if (baseActivity != null && params != null) {
                    UefaCoreConfiguration.get().getArticleDetailOpener().openArticle(baseActivity, params, getCompetition());
                }
            });
            // The shared text is the title, a space, then the web reference. For example, "Final
            // recap" and "ref" give "Final recap ref".
            ShareHelper.handleShareButton(sharingButton, articleImage, contentTeaser.getTitle() + " " + contentTeaser.getWebReference(), null, false);
        }
    }

    @Override
    public void onViewRecycled() {
        // This cancels a pending load so a late image cannot land on the holder after it is
        // rebound. Clearing the drawable also stops the old image from showing until the next
        // load.
        PicassoProvider.with(getContext()).cancelRequest(articleImage);
        articleImage.setImageDrawable(null);
    }
}
