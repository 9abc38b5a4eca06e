/*
 * Adapter delegate that claims editors' pick items whose teaser type is `ARTICLE` and shows that
 * teaser in an `ArticleCardViewHolder`. The video delegate claims the `VIDEO` ones, so the two
 * split the same view model type by teaser type. The theme and the core UI resources are fixed
 * when the delegate is built.
 */
package com.bradara.android.core.history.ui.component.adapterdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.hilt.CoreUiResources;
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryEditorsPickViewModel;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.ArticleCardViewHolder;
import com.bradara.feature.core.quanono.compose.Theme;

import java.util.List;

/**
 * Shows an editors' pick that is an article as an article card.
 */
public class HistoryEditorsPickArticleAdapterDelegate extends AbsListItemAdapterDelegate<HistoryEditorsPickViewModel, Object, ArticleCardViewHolder> {

    @NonNull
    private final Theme theme;
    @NonNull
    private final CoreUiResources resources;

    public HistoryEditorsPickArticleAdapterDelegate(@NonNull Theme theme, @NonNull CoreUiResources resources) {
        this.theme = theme;
        this.resources = resources;
    }

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // Both the `instanceof` check and the type are needed. An editors' pick of any other
        // teaser type matches neither this delegate nor the video one, so the adapter must have
        // some other delegate for it.
        return item instanceof HistoryEditorsPickViewModel && FeedItemTeaser.Type.ARTICLE.equals(((HistoryEditorsPickViewModel) item).getFeedItemTeaser().getType());
    }

    @NonNull
    @Override
    public ArticleCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The article card holder's static factory creates the view for the parent.
        return ArticleCardViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull HistoryEditorsPickViewModel item, @NonNull ArticleCardViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind redisplays the whole teaser.
        holder.displayFeedItemTeaser(item.getFeedItemTeaser());
    }
}
