/*
 * Binds CardVideoViewModel items of a history list to VideoCardViewHolder, matching on runtime
 * type only and passing the view model through untouched.
 */
package com.bradara.android.core.history.ui.component.adapterdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.component.ui.card.video.CardVideoViewModel;
import com.bradara.android.core.ui.component.videocard.VideoCardViewHolder;

import java.util.List;

public class HistoryVideoCardAdapterDelegate extends AbsListItemAdapterDelegate<CardVideoViewModel, Object, VideoCardViewHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // There is no position or neighbour check, so every CardVideoViewModel in the list becomes
        // a video card wherever it sits.
        return item instanceof CardVideoViewModel;
    }

    @NonNull
    @Override
    public VideoCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return VideoCardViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CardVideoViewModel videoViewModel, @NonNull VideoCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payload-based partial updates are not used, and a full bind runs each time.
        viewHolder.bind(videoViewModel);
    }
}
