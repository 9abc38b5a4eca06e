/*
 * Connects the two views of LatestStoriesCardViewHolder through ButterKnife. The constructor looks
 * up the recycler view and the title by id, and findRequiredViewAsType throws if either is missing
 * or has the wrong type. unbind releases both references.
 */
package com.bradara.android.core.ui.lateststories;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class LatestStoriesCardViewHolder_ViewBinding implements Unbinder {

    public LatestStoriesCardViewHolder target;

    @UiThread
    public LatestStoriesCardViewHolder_ViewBinding(LatestStoriesCardViewHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.latest_stories_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.latestStorieTitle = Utils.findRequiredViewAsType(source, R.id.latest_stories_title, "field 'latestStorieTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LatestStoriesCardViewHolder target = this.target;

        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recyclerView = null;
        target.latestStorieTitle = null;

    }

}
