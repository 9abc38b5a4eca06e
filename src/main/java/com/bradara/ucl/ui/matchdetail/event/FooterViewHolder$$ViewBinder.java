/*
 * Binds the footer's four views from a layout source to the fields of a FooterViewHolder and
 * clears them again on unbind.
 */
package com.bradara.ucl.ui.matchdetail.event;

import android.support.v7.widget.an;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradara.ucl.R;

import b.d_2;
import b.h;

public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder>
        implements h<T> {
    @Override
    public void bind(final d_2 finder, final T target, Object source) {
        View view;
        // Each field takes two lookups with the same id and description: the first result is cast
        // to View and passed again, and the second result is cast to the field's own type.
        view = (View) finder.a(source, R.id.loadingSpinner, "field 'loadingSpinner'");
        target.loadingSpinner = (ProgressBar)finder.a(view, R.id.loadingSpinner, "field 'loadingSpinner'");
        view = (View) finder.a(source, R.id.retry_layout, "field 'retryLayout'");
        target.retryLayout = (LinearLayout)finder.a(view, R.id.retry_layout, "field 'retryLayout'");
        view = (View) finder.a(source, R.id.retry, "field 'retryButton'");
        target.retryButton = (an)finder.a(view, R.id.retry, "field 'retryButton'");
        view = (View) finder.a(source, R.id.retry_loading_failed_text, "field 'retryLoadingFailedText'");
        target.retryLoadingFailedText = (TextView)finder.a(view, R.id.retry_loading_failed_text, "field 'retryLoadingFailedText'");

    }

    /**
     * Sets all four fields to null, so the holder no longer keeps its views.
     */
    @Override public void unbind(T target) {
        target.loadingSpinner = null;
        target.retryLayout = null;
        target.retryButton = null;
        target.retryLoadingFailedText = null;

    }
}
