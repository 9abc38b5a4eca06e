/*
 * Renders editor's-pick history entries whose teaser is a photo gallery. isForViewType filters
 * those items, onCreateViewHolder builds the first variant of the gallery card, and
 * onBindViewHolder fills it with the teaser, a label, the label box colour and a card tracking
 * model built for this history placement.
 */
package com.bradara.android.core.history.ui.component.adapterdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.helper.tracking.card.CardTrackingModel;
import com.bradara.android.core.helper.tracking.card.CardTrackingModelFactory;
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryEditorsPickViewModel;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.PhotoGalleryCardViewHolder;

import java.util.List;

public class HistoryEditorsPickPhotogaleryAdapterdelegate extends AbsListItemAdapterDelegate<HistoryEditorsPickViewModel, Object, PhotoGalleryCardViewHolder> {
    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // getFeedItemTeaser is called without a null check, so a view model in this list must
        // carry a teaser. A teaser with a null type just yields false, because the constant is the
        // receiver of equals.
        return item instanceof HistoryEditorsPickViewModel && FeedItemTeaser.Type.PHOTO_GALLERY.equals(((HistoryEditorsPickViewModel) item).getFeedItemTeaser().getType());
    }

    @NonNull
    @Override
    public PhotoGalleryCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return PhotoGalleryCardViewHolder.Variant1.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryEditorsPickViewModel item, @NonNull PhotoGalleryCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        // A fresh tracking model is built from the inner teaser on every bind, so a recycled
        // holder reports the item it currently shows and not an earlier one.
        CardTrackingModel model = CardTrackingModelFactory.forHistoryPhotoGalleryEditorsPick(item.getFeedItemTeaser().getTeaser());
        viewHolder.displayFeedItemTeaser(item.getFeedItemTeaser(), item.getLabel(), item.getLabelBoxColor(), model);
    }
}
