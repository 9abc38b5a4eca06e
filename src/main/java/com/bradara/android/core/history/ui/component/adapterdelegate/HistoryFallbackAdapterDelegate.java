package com.bradara.android.core.history.ui.component.adapterdelegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Added last to the history lists: takes every item that no card before it claims and shows it as an empty row.
 */
public class HistoryFallbackAdapterDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        return true;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(new View(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    }

    public static class ViewHolder extends BaseViewHolder {

        private ViewHolder(View view) {
            super(view);
        }
    }
}
