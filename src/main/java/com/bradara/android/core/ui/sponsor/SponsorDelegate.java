/*
 * Picks out list items that are Sponsor instances and shows them with a SponsorViewHolder. The
 * bind ignores the item's contents, because Sponsor carries no data and only marks a slot in the
 * list.
 */
package com.bradara.android.core.ui.sponsor;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class SponsorDelegate extends AbsListItemAdapterDelegate<SponsorDelegate.Sponsor, Object, SponsorViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull Object items, @NonNull List<Object> list, int position) {
        return items instanceof Sponsor;
    }

    @NonNull
    @Override
    public SponsorViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return SponsorViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull Sponsor item, @NonNull SponsorViewHolder holder, @NonNull List<Object> payloads) {
        // The holder gets its logos from the current competition, not from the item.
        holder.bind();
    }

    /**
     * An empty marker type: putting an instance in the list is enough to get a sponsor row.
     */
    public static class Sponsor {
    }

}
