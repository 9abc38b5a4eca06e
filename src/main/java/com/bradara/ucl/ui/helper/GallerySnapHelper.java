/*
 * Snaps a RecyclerView one page at a time and reports selection changes. On each snap lookup it
 * compares the found view with the last one stored and passes both to the callback when they
 * differ.
 */
package com.bradara.ucl.ui.helper;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GallerySnapHelper extends PagerSnapHelper {

    public Callback callback;
    public View selectedSnapView;

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView = super.findSnapView(layoutManager);
        // Compared by reference; the first lookup reports against a null previous view.
        if (callback != null && selectedSnapView != snapView) {
            callback.onViewSelected(snapView, selectedSnapView);
        }

        selectedSnapView = snapView;
        return snapView;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onViewSelected(View currentView, View previousView);
    }
}
