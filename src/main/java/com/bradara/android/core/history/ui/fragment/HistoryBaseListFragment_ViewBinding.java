/*
 * ButterKnife binding for HistoryBaseListFragment that assigns its loading spinner from the source
 * view. Subclass bindings, such as the winners hub one, call this constructor first and inherit
 * unbind().
 */
package com.bradara.android.core.history.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;

public class HistoryBaseListFragment_ViewBinding implements Unbinder {
    public HistoryBaseListFragment target;

    @UiThread
    public HistoryBaseListFragment_ViewBinding(HistoryBaseListFragment target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryBaseListFragment target = this.target;
        // Calling unbind() twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
