/*
 * Binds and releases the four view fields of FooterViewHolder by resource id. bind fills each
 * field from source through the finder, passing the view id and a field label with each one.
 * unbind sets the same four fields back to null, so the holder must not use them after unbind.
 */
package com.bradara.ucl.ui.matchdetail.liveblog;

import b.a_2;

import com.bradara.ucl.R;

public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder>
        implements a_2.d_2<T> {
    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        target.loadingSpinner = finder.a((android.view.View) finder.a(source, R.id.loading_spinner, "field 'loadingSpinner'"), R.id.loading_spinner, "field 'loadingSpinner'");
        target.retryLayout = finder.a((android.view.View) finder.a(source, R.id.retry_layout, "field 'retryLayout'"), R.id.retry_layout, "field 'retryLayout'");
        target.retryButton = finder.a((android.view.View) finder.a(source, R.id.retry_button, "field 'retryButton'"), R.id.retry_button, "field 'retryButton'");
        target.retryLoadingFailedText = finder.a((android.view.View) finder.a(source, R.id.retry_loading_failed_text, "field 'retryLoadingFailedText'"), R.id.retry_loading_failed_text, "field 'retryLoadingFailedText'");
    }

    @Override
    public void unbind(T target) {
        target.loadingSpinner = null;
        target.retryLayout = null;
        target.retryButton = null;
        target.retryLoadingFailedText = null;
    }
}
