package com.bradara.android.core.ui.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base class for RecyclerView view holders. Binds the item view's properties via ButterKnife.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Called by the adapters when the holder's view is recycled; releases what bind() set up.
     */
    public void onViewRecycled() {
    }
}
