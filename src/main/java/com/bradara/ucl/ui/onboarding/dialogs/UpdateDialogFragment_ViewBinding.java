/*
 * Attaches UpdateDialogFragment's body text and cancel button and routes taps on the cancel and
 * accept buttons to the fragment's handlers. The constructor looks up each view by id, keeps the
 * two clickable views in fields and installs debouncing listeners. unbind clears the fragment's
 * fields and removes both listeners, so the views no longer reference the fragment.
 */
package com.bradara.ucl.ui.onboarding.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
    public UpdateDialogFragment target;

    /**
     * Kept only so unbind can remove the cancel button's listener; view7f0a000c does the same for
     * the accept button.
     */
    public View view7f0a00fd;
    public View view7f0a000c;

    @UiThread
    public UpdateDialogFragment_ViewBinding(final UpdateDialogFragment target, View source) {
        this.target = target;

        View view;
        target.body = Utils.findRequiredViewAsType(source, R.id.bodyView, "field 'body'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'onCancelClick'");
        target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", Button.class);
        view7f0a00fd = view;
        // The debouncing listener ignores a second tap that arrives before the first is handled,
        // so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
        // The accept button is not stored on the fragment; only its click handler is wired.
        view = Utils.findRequiredView(source, R.id.acceptButton, "method 'onUpdateClick'");
        view7f0a000c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.body = null;
        target.cancelButton = null;

        view7f0a00fd.setOnClickListener(null);
        view7f0a00fd = null;
        view7f0a000c.setOnClickListener(null);
        view7f0a000c = null;
    }
}
