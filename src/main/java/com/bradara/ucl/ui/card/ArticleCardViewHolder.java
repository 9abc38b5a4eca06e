/*
 * Shows a content teaser as a card with headline, image and share button, taken either from a feed
 * item or from an editorial post converted by ContentTeaser.fromEditorialPost. Both public entry
 * points funnel into one private display method, which loads the image and then either disables
 * clicks and sharing for seasonal messages or wires a click to the article detail plus a share
 * action.
 */
package com.bradara.ucl.ui.card;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.liveblog.model.EditorialPost;
import com.bradara.ucl.rest.model.ContentTeaser;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.article.ArticleDetailFragmentBuilder;
import com.bradara.ucl.ui.helper.PicassoProvider;
import com.bradara.ucl.ui.helper.ShareHelper;
import com.bradara.ucl.ui.helper.UiHelper;

public class ArticleCardViewHolder extends FeedItemTeaserCardViewHolder {

    /**
     * Left non-private so the binder in this package can assign them directly.
     */
    protected ImageView articleImage;
    protected TextView articleHeadline;
    protected ImageButton sharingButton;

    public ArticleCardViewHolder(View itemView) {
        super(itemView);
        // Relies on sharingButton already being set when super returns; the icon is tinted white
        // once per holder, not on every display.
        UiHelper.tintDrawable(Color.WHITE, sharingButton.getDrawable());
    }

    public static ArticleCardViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_article, parent, false);
        return new ArticleCardViewHolder(view);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The teaser must be a ContentTeaser here; any other type fails the cast.
        display((ContentTeaser) feedItemTeaser.getTeaser(), feedItemTeaser.getSubType());
    }

    public void display(EditorialPost editorialPost) {
        display(ContentTeaser.fromEditorialPost(editorialPost), editorialPost.getSubType());
    }

    private void display(final ContentTeaser contentTeaser, FeedItemTeaser.SubType subType) {
        articleHeadline.setText(contentTeaser.getTitle());

        PicassoProvider.with(articleImage.getContext())
                .load(contentTeaser.getImageUrl())
                .placeholder(R.drawable.placeholder)
                .into(articleImage);

        // Comparing from the constant means a null subType takes the clickable branch. Both
        // branches reset the listener and the button visibility, so a recycled holder never keeps
        // the previous item's state.
        if (FeedItemTeaser.SubType.SEASONAL_MESSAGE.equals(subType)) {
            // seasonal message shouldn't be clickable, hide sharing button
            itemView.setOnClickListener(null);
            sharingButton.setVisibility(View.GONE);
            sharingButton.setOnClickListener(null);
        } else {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getMainActivity() != null) {
                        getMainActivity().addContentFragment(
                                new ArticleDetailFragmentBuilder(
                                        contentTeaser.getId()).build()
                        );
                    }
                }
            });

            sharingButton.setVisibility(View.VISIBLE);
            ShareHelper.handleShareButton(
                    getContext(),
                    sharingButton,
                    articleImage,
                    contentTeaser.getTitle() + " " + contentTeaser.getWebReference(),
                    TealiumHelper.buildArticleTracking(getContext(),
                            contentTeaser.getTitle(), contentTeaser.getId()),
                    false
            );
        }
    }

    @Override
    public void onViewRecycled() {
        // Cancels any pending load so a late image cannot land in the reused view.
        PicassoProvider.with(getContext()).cancelRequest(articleImage);
        articleImage.setImageDrawable(null);
    }
}
