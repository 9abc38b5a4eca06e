/*
 * Draws live blog items that no other delegate claims as a bare, empty text view, so an unknown
 * post kind does not stop the list from showing.
 */
package com.bradara.android.core.ui.matchdetail.liveblog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AbsFallbackAdapterDelegate;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

public class FallbackAdapterDelegate extends AbsFallbackAdapterDelegate<List<PostsResponse.BasePost>> {

    /**
     * Binding does nothing, leaving the text view empty for every such item.
     */
    @Override
    public void onBindViewHolder(@NonNull List<PostsResponse.BasePost> items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        // The view is created in code rather than inflated from a layout.
        return new FallbackAdapterDelegate.ViewHolder(new TextView(context));
    }

    public static class ViewHolder extends BaseViewHolder {

        /**
         * Private, so only this delegate creates these holders.
         */
        private ViewHolder(View view) {
            super(view);
        }
    }

}
