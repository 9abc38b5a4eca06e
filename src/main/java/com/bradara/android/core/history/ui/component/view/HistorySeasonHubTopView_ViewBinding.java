/*
 * Attaches HistorySeasonHubTopView's fields to its view tree. The constructor looks up the
 * recycler view and reads the season picker item width in pixels, and unbind clears the view
 * reference again. Unbind can succeed only once per binding.
 */
package com.bradara.android.core.history.ui.component.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;

public class HistorySeasonHubTopView_ViewBinding implements Unbinder {
    public HistorySeasonHubTopView target;

    @UiThread
    public HistorySeasonHubTopView_ViewBinding(HistorySeasonHubTopView target) {
        // Using the target as the source means the views are looked up inside the target view
        // itself.
        this(target, target);
    }

    @UiThread
    public HistorySeasonHubTopView_ViewBinding(HistorySeasonHubTopView target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // getDimensionPixelSize converts the dimension to whole pixels. The value is read only
        // once here, at bind time.
        target.itemWidth = source.getContext().getResources().getDimensionPixelSize(R.dimen.history_all_seasons_picker_width);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistorySeasonHubTopView target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view reference is cleared; itemWidth holds a number, not a view, and stays set.
        target.recyclerView = null;
    }
}
