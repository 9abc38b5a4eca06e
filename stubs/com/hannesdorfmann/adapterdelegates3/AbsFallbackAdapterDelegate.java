// Stand-in for AdapterDelegates 3 (see AdapterDelegate): the delegate used for items no other delegate takes.
package com.hannesdorfmann.adapterdelegates3;

import androidx.annotation.NonNull;

public abstract class AbsFallbackAdapterDelegate<T> extends AdapterDelegate<T> {

    @Override
    protected final boolean isForViewType(@NonNull T items, int position) {
        return true;
    }
}
