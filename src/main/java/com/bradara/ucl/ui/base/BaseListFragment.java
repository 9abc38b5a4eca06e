/*
 * Base for fragments that show a vertical RecyclerView list with fixed size and no item
 * animations, inflated with or without a toolbar according to showToolbar. The recycler view is
 * looked up by recyclerViewId after the base class has handled the view, and its adapter is
 * cleared when the view is destroyed. Subclasses can capture the layout manager's scroll state and
 * apply it once later.
 */
package com.bradara.ucl.ui.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;

public abstract class BaseListFragment extends BaseFragment {

    protected RecyclerView recyclerView;
    protected LinearLayoutManager recyclerViewLayoutManager;
    protected Parcelable recyclerViewState;
    private int recyclerViewId = R.id.recycler_view;

    /**
     * Takes effect only if called before onViewCreated, which is where the id is read.
     */
    public void setRecyclerViewId(int recyclerViewId) {
        this.recyclerViewId = recyclerViewId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(showToolbar ? R.layout.fragment_list : R.layout.fragment_list_no_toolbar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) b.a_2.a(view, recyclerViewId);

        recyclerView.setHasFixedSize(true);
        recyclerViewLayoutManager = new LinearLayoutManager(parentActivity);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // recyclerView is not null-checked here, so this relies on onViewCreated having run for
        // this view.
        recyclerView.setAdapter(null);
    }

    protected void saveRecyclerViewState(){
        if(recyclerView != null && recyclerViewLayoutManager != null) {
            recyclerViewState = recyclerViewLayoutManager.c();
        }
    }

    protected void restoreRecyclerViewState(){
        if(recyclerViewState != null && recyclerViewLayoutManager != null) {
            recyclerViewLayoutManager.a(recyclerViewState);
            // Cleared after use, so a later restore call does not jump back to the same position.
            recyclerViewState = null;
        }
    }
}
