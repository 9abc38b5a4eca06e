/*
 * Adapter delegate that claims editors' pick items whose teaser type is `VIDEO` and shows that
 * teaser in a `VideoCardViewHolder`. It mirrors the article delegate, which takes the `ARTICLE`
 * teasers of the same view model type. The theme and the environment are fixed when the delegate
 * is built.
 */
package com.bradara.android.core.history.ui.component.adapterdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryEditorsPickViewModel;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.VideoCardViewHolder;
import com.bradara.feature.core.network.misc.Environment;
import com.bradara.feature.core.quanono.compose.Theme;

import java.util.List;

/**
 * Shows an editors' pick that is a video as a video card.
 */
public class HistoryEditorsPickVideoAdapterDelegate extends AbsListItemAdapterDelegate<HistoryEditorsPickViewModel, Object, VideoCardViewHolder> {

    @NonNull
    private final Theme theme;
    @NonNull
    private final Environment environment;

    public HistoryEditorsPickVideoAdapterDelegate(@NonNull Theme theme, @NonNull Environment environment) {
        this.theme = theme;
        this.environment = environment;
    }

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // The `instanceof` check comes first, so the cast and the teaser lookup only run on
        // editors' pick items. Teasers of any type other than `VIDEO` are left to other delegates.
        return item instanceof HistoryEditorsPickViewModel && FeedItemTeaser.Type.VIDEO.equals(((HistoryEditorsPickViewModel) item).getFeedItemTeaser().getType());
    }

    @NonNull
    @Override
    public VideoCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The video card holder's static factory creates the view for the parent.
        return VideoCardViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull HistoryEditorsPickViewModel item, @NonNull VideoCardViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind redisplays the whole teaser.
        holder.displayFeedItemTeaser(item.getFeedItemTeaser());
    }
}
