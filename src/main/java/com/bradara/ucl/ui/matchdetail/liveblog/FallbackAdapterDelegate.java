/*
 * Supplies a catch-all row for commentary posts that no other delegate claims, so unrecognised
 * post types still get a view. The row is a bare TextView that binding never fills, so it stays
 * empty.
 */
package com.bradara.ucl.ui.matchdetail.liveblog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates2.AbsFallbackAdapterDelegate;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Fallback delegate that shows an empty view for posts no other delegate handles.
 */
public class FallbackAdapterDelegate extends AbsFallbackAdapterDelegate<List<PostsResponse.BasePost>> {

    @Override
    public RecyclerView.w onCreateViewHolder(ViewGroup parent) {
        // The TextView is created in code with no inflated layout and no text.
        return new ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(List<PostsResponse.BasePost> items, int position, RecyclerView.w holder) {
        // No-op
    }

    static class ViewHolder extends BaseViewHolder {
        private ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
