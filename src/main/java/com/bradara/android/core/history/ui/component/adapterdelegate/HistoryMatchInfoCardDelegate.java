/*
 * Adapts history match-info items to the live blog's match info card by re-wrapping their match
 * data in the view model that card expects.
 */
package com.bradara.android.core.history.ui.component.adapterdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.component.eidosliveblog.matchinfo.MatchInfoViewModel;
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryMatchInfoViewModel;
import com.bradara.android.core.ui.matchdetail.liveblog.info.matchinfo.MatchInfoCardViewHolder;

import java.util.List;

public class HistoryMatchInfoCardDelegate extends AbsListItemAdapterDelegate<HistoryMatchInfoViewModel, Object, MatchInfoCardViewHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return item instanceof HistoryMatchInfoViewModel;
    }

    @NonNull
    @Override
    public MatchInfoCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return MatchInfoCardViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryMatchInfoViewModel item, @NonNull MatchInfoCardViewHolder holder, @NonNull List<Object> payloads) {
        // A new MatchInfoViewModel is built from matchWrapper on every bind. Nothing is cached
        // across rebinds, and the history view model never has to share a type with the live blog
        // card.
        holder.bindViewModel(new MatchInfoViewModel(item.matchWrapper()));
    }
}
