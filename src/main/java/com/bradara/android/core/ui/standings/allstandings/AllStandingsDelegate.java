/*
 * Takes list items that are AllStandingsWrapper instances and shows them with an
 * AllStandingsViewHolder. The whole wrapper goes to bind, which builds the nested horizontal list
 * of groups.
 */
package com.bradara.android.core.ui.standings.allstandings;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class AllStandingsDelegate extends AbsListItemAdapterDelegate<AllStandingsWrapper, Object, AllStandingsViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull Object items, @NonNull List<Object> list, int position) {
        return items instanceof AllStandingsWrapper;
    }

    @NonNull
    @Override
    public AllStandingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return AllStandingsViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull AllStandingsWrapper item, @NonNull AllStandingsViewHolder holder, @NonNull List<Object> payloads) {
        // Each bind gives the holder a fresh inner adapter built from this wrapper's list.
        holder.bind(item);
    }
}
