// Stand-in for AdapterDelegates 3 (see AdapterDelegate): a delegation adapter over a list.
package com.hannesdorfmann.adapterdelegates3;

import androidx.annotation.NonNull;

import java.util.List;

public class ListDelegationAdapter<T extends List<?>> extends AbsDelegationAdapter<T> {

    public ListDelegationAdapter() {
    }

    public ListDelegationAdapter(@NonNull AdapterDelegatesManager<T> delegatesManager) {
        super(delegatesManager);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
