package com.bradara.android.core.history.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.history.R;
import com.bradara.android.core.ui.base.BaseListFragment;

/**
 * A history list without a toolbar of its own (the hub's tabs hold it), with a loading spinner over the list
 * until its content is shown.
 */
public abstract class HistoryBaseListFragment extends BaseListFragment {

    // Bound by HistoryBaseListFragment_ViewBinding.
    public ProgressBar progressBar;

    public HistoryBaseListFragment() {
        showToolbar = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_list, container, false);
    }

    /**
     * Shows the list, or the spinner while [loading].
     */
    public void setLoading(boolean loading) {
        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
