/*
 * Binds the footer holder's spinner, retry layout, retry button and failure text to views in its
 * layout, and on unbind drops those references together with its own reference to the holder.
 * Unbind may run only once per binding.
 */
package com.bradara.android.core.ui.matchdetail.liveblog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class FooterViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; its null state is what marks the binding as
     * cleared.
     */
    public FooterViewHolder target;

    @UiThread
    public FooterViewHolder_ViewBinding(FooterViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view has another type, so the footer layout
        // must contain all four views.
        target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", ProgressBar.class);
        target.retryLayout = Utils.findRequiredViewAsType(source, R.id.retry_layout, "field 'retryLayout'", LinearLayout.class);
        target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", AppCompatButton.class);
        target.retryLoadingFailedText = Utils.findRequiredViewAsType(source, R.id.retry_loading_failed_text, "field 'retryLoadingFailedText'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this method.
     */
    @CallSuper
    @Override
    public void unbind() {
        FooterViewHolder target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later call is rejected by the check
        // above.
        this.target = null;

        target.loadingSpinner = null;
        target.retryLayout = null;
        target.retryButton = null;
        target.retryLoadingFailedText = null;
    }
}
