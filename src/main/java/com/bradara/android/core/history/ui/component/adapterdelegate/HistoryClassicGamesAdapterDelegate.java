/*
 * Adapter delegate that claims `HistoryVideoCarouselCardViewModelImpl` items and leaves both view
 * creation and binding to `HistoryVideoCarouselCardViewHolder`.
 */
package com.bradara.android.core.history.ui.component.adapterdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistoryVideoCarouselCardViewModelImpl;
import com.bradara.android.core.history.ui.component.viewholder.classicgame.HistoryVideoCarouselCardViewHolder;

import java.util.List;

/**
 * Shows the classic games as a video carousel.
 */
public class HistoryClassicGamesAdapterDelegate extends AbsListItemAdapterDelegate<HistoryVideoCarouselCardViewModelImpl, Object, HistoryVideoCarouselCardViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // Matching is by type alone, so every carousel item in the list is handled here.
        return item instanceof HistoryVideoCarouselCardViewModelImpl;
    }

    @NonNull
    @Override
    public HistoryVideoCarouselCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The holder's static factory builds the view for the given parent.
        return HistoryVideoCarouselCardViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull HistoryVideoCarouselCardViewModelImpl item, @NonNull HistoryVideoCarouselCardViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so each bind passes the whole item to the holder again.
        holder.bind(item);
    }
}
