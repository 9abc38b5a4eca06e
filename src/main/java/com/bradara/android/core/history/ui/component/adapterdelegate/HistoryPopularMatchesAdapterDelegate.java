/*
 * Claims the list items that are HistoryPopularMatchesViewModel instances and shows each one in a
 * HistoryPopularMatchesViewHolder. The listener given at construction goes to the holder on every
 * bind, so all cards from one delegate share it. A null listener reaches the holder as null.
 */
package com.bradara.android.core.history.ui.component.adapterdelegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryPopularMatchesViewModel;
import com.bradara.android.core.history.ui.component.viewholder.popularmatch.HistoryPopularMatchesViewHolder;
import com.bradara.feature.core.quanono.compose.Theme;

import java.util.List;

/**
 * Shows a card of past matches; the link to all matches shows only with its listener.
 */
public class HistoryPopularMatchesAdapterDelegate extends AbsListItemAdapterDelegate<HistoryPopularMatchesViewModel, Object, HistoryPopularMatchesViewHolder> {

    @NonNull
    private final Theme theme;
    @Nullable
    private final View.OnClickListener allMatchesListener;

    public HistoryPopularMatchesAdapterDelegate(@NonNull Theme theme, @Nullable View.OnClickListener allMatchesListener) {
        this.theme = theme;
        this.allMatchesListener = allMatchesListener;
    }

    /**
     * AbsListItemAdapterDelegate casts the item to HistoryPopularMatchesViewModel before it calls
     * onBindViewHolder, so this type test must match the first type parameter.
     */
    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return item instanceof HistoryPopularMatchesViewModel;
    }

    @NonNull
    @Override
    public HistoryPopularMatchesViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return HistoryPopularMatchesViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull HistoryPopularMatchesViewModel item, @NonNull HistoryPopularMatchesViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update binds the whole card again.
        holder.bind(item, allMatchesListener);
    }
}
