/*
 * Inflates a list layout with or without a toolbar, depending on showToolbar, then finds the
 * RecyclerView by its configured id in onViewCreated and gives it a vertical LinearLayoutManager.
 * The id is read only at that point, so setRecyclerViewId must be called before onViewCreated.
 * Subclasses can pad the list below the toolbar, and can save the layout manager's scroll state to
 * restore it once later. onDestroyView detaches the adapter from the list.
 */
package com.bradara.android.core.ui.base;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.helper.UiHelper;

import com.bradara.android.core.R;

/**
 * Base fragment with a vertical list in R.id.recycler_view (or the id set before onViewCreated).
 */
public abstract class BaseListFragment extends BaseFragment {

    protected RecyclerView recyclerView;
    protected LinearLayoutManager recyclerViewLayoutManager;
    /**
     * Filled by saveRecyclerViewState and cleared by restoreRecyclerViewState, so each saved state
     * is applied at most once.
     */
    protected Parcelable recyclerViewState;

    @Nullable
    public LinearLayoutManager getRecyclerViewLayoutManager() {
        return recyclerViewLayoutManager;
    }
    private int recyclerViewId = R.id.recycler_view;

    public void setRecyclerViewId(int recyclerViewId) {
        this.recyclerViewId = recyclerViewId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(showToolbar ? R.layout.fragment_list : R.layout.fragment_list_no_toolbar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Uses the id in effect at this moment; a later change affects only the next view.
        recyclerView = view.findViewById(recyclerViewId);

        recyclerView.setHasFixedSize(true);
        recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        // With no item animator, item changes show at once, without animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recyclerView != null) {
            // Setting a null adapter unhooks the destroyed view's list from an adapter that may
            // outlive it.
            recyclerView.setAdapter(null);
        }
    }

    /**
     * Keeps the list's first items clear of the toolbar over it.
     */
    protected void addToolbarOffset() {
        addToolbarOffset(0);
    }

    /**
     * Keeps the list's first items clear of the toolbar over it and of [extraOffset] more (e.g. a search field).
     */
    protected void addToolbarOffset(int extraOffset) {
        if (recyclerView != null && getContext() != null) {
            // Only the top padding changes, and it is replaced rather than added to. For example,
            // a toolbar height of 56 with extraOffset 48 gives a top padding of 104.
            recyclerView.setPadding(recyclerView.getPaddingLeft(), UiHelper.getToolbarHeight(getContext()) + extraOffset,
                    recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
            // Without this, items would be cut off at the padding edge instead of scrolling up
            // under the toolbar.
            recyclerView.setClipToPadding(false);
        }
    }

    protected void saveRecyclerViewState() {
        if (recyclerView != null && recyclerViewLayoutManager != null) {
            recyclerViewState = recyclerViewLayoutManager.onSaveInstanceState();
        }
    }

    protected void restoreRecyclerViewState() {
        if (recyclerViewState != null && recyclerViewLayoutManager != null) {
            recyclerViewLayoutManager.onRestoreInstanceState(recyclerViewState);
            recyclerViewState = null;
        }
    }
}
