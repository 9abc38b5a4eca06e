/*
 * Looks up the TextView with id text in the inflated row and assigns it to the holder's text
 * field. unbind clears that field and the stored target.
 */
package com.bradara.android.core.ui.component.controls.dropdown.phase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public final class ViewViewHolder_ViewBinding implements Unbinder {
    public ViewViewHolder target;

    @UiThread
    public ViewViewHolder_ViewBinding(ViewViewHolder target, View source) {
        this.target = target;

        // The quoted field name is what ButterKnife uses to describe the field in its error if the
        // id cannot be found under source.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
