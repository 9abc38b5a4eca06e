/*
 * Holds the context and root view passed to the constructor and binds the subclass's annotated
 * views from that root with ButterKnife, so subclasses only declare their view fields.
 */
package com.bradara.android.core.ui.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

/**
 * Base class for CustomViewHolder with common functionality. Binds the View's properties via ButterKnife.
 */
public abstract class BaseCustomViewHolder {

    public Context context;
    public View rootView;

    public BaseCustomViewHolder(@Nullable Context context, @NonNull View rootView) {
        this.context = context;
        this.rootView = rootView;

        // Both fields are set before binding, so they can be read once binding has run.
        ButterKnife.bind(this, rootView);
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }

}
