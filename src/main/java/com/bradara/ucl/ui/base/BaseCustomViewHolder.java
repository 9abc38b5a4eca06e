/*
 * Holds a non-null context and a root view for a group of child views. The constructor rejects a
 * null context but accepts a null root view, and passes both the holder and the root view to
 * a_2.a.
 */
package com.bradara.ucl.ui.base;

import android.content.Context;
import android.view.View;

import b.a_2;

public class BaseCustomViewHolder {

    private Context context;
    private View rootView;

    /**
     * Create a {@link BaseCustomViewHolder} which manages all the views inside it.
     */
    protected BaseCustomViewHolder(Context context, View rootView) {
        if (context == null) {
            throw new IllegalArgumentException("Context may not be null.");
        }
        this.context = context;
        this.rootView = rootView;

        // Runs after both fields are assigned, so anything this call reaches through the holder
        // already sees them.
        a_2.a(this, this.rootView);
    }

    public View getRootView() {
        return rootView;
    }

    protected Context getContext() {
        return context;
    }
}
