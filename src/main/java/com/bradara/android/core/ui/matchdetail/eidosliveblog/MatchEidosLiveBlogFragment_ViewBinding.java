/*
 * Binds the match live blog fragment: after the base binding runs, it reads the match summary
 * title from string resources through the view's context and stores it on the fragment.
 */
package com.bradara.android.core.ui.matchdetail.eidosliveblog;

import android.content.Context;
import android.view.View;

import androidx.annotation.UiThread;

import com.bradara.android.core.R;
import com.bradara.android.core.component.eidosliveblog.BaseEidosLiveBlogFragment_ViewBinding;

public final class MatchEidosLiveBlogFragment_ViewBinding extends BaseEidosLiveBlogFragment_ViewBinding {

    @UiThread
    public MatchEidosLiveBlogFragment_ViewBinding(MatchEidosLiveBlogFragment target, View view) {
        super(target, view);

        Context context = view.getContext();
        // The title is resolved once, at bind time, from the context of the bound view.
        target.summaryTitle = context.getResources().getString(R.string.liveblog_match_summary);
    }
}
