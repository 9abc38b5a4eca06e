package com.bradara.mps.sdk.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.bradara.mps.sdk.R;

/**
 * Class that handles ui method for loading progress
 */
public class MPSLoadingProgressHolder {
    private View progressBar;
    private View rootLayout;
    private View empty;

    public MPSLoadingProgressHolder(ViewGroup rootView) {
        progressBar = rootView.findViewById(R.id.progress_bar);
        rootLayout = rootView.findViewById(R.id.root_layout);
        empty = rootView.findViewById(android.R.id.empty);
    }

    /**
     * Method that shows the progress bar and hides both the root layout and the empty view
     */
    public void showProgress() {
        // INVISIBLE, unlike GONE, keeps the hidden views' space, so the layout does not shift when
        // they return.
        progressBar.setVisibility(View.VISIBLE);
        rootLayout.setVisibility(View.INVISIBLE);
        empty.setVisibility(View.INVISIBLE);
    }

    /**
     * Method that hides the progress bar and shows either the root layout or the empty view
     *
     * @param isVisible if visible is true then root layout is visible, else is empty view.
     */
    public void hideProgress(boolean isVisible) {
        progressBar.setVisibility(View.GONE);
        // Afterwards exactly one of the root layout and the empty view is visible, and the
        // progress bar is GONE.
        rootLayout.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        empty.setVisibility(!isVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
