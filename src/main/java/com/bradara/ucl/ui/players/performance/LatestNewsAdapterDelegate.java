/*
 * Displays ContentTeaser items as article cards in a delegating list adapter. The delegate claims
 * any ContentTeaser, inflates the card layout and hands the item to its ViewHolder. The holder
 * fills the headline and image, and wires a tap that opens the article by its id through the
 * article opener from the core configuration. Its view fields come from the BindView annotations
 * on the holder.
 */
package com.bradara.ucl.ui.players.performance;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;

import java.util.List;

/**
 * Adapter delegate for showing LatestNews
 * Uses content teaser as model
 */
public class LatestNewsAdapterDelegate extends AbsListItemAdapterDelegate<ContentTeaser, Object, LatestNewsAdapterDelegate.ViewHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return (item instanceof ContentTeaser);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentTeaser item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_performance_zone_article, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.article_headline) public TextView headline;
        @BindView(R.id.article_image) public ImageView articleImage;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(ContentTeaser item) {
            headline.setText(item.getTitle());

            String imageUrl = item.getImageUrl();
            // A null or empty URL skips loading and shows the placeholder instead.
            if(!TextUtils.isEmpty(imageUrl)) {
                PicassoProvider.with(getContext())
                        .load(imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .fit()
                        .centerCrop()
                        .into(articleImage);
            } else {
                // Cancelling matters on a recycled row, because a load started for the previous
                // item could finish later and overwrite the placeholder.
                PicassoProvider.with(getContext()).cancelRequest(articleImage);
                articleImage.setImageResource(R.drawable.placeholder);
            }

            // The listener captures this item and is replaced on every bind, so a reused row opens
            // the article it currently shows.
            itemView.setOnClickListener(v -> {
                ArticleDetailParams params = new ArticleDetailParams.Builder()
                                .articleId(item.getId())
                                .build();

                UefaCoreConfiguration.get()
                    .getArticleDetailOpener()
                    .openArticle(getBaseActivity(), params);
            });

            // Padding is recomputed on every bind with the half card margin.
            UiHelper.adjustPaddingBasedOnPosition(itemView, false, false, R.dimen.card_half_margin);
        }
    }
}
