/*
 * Looks up the TextView with id filter_option_title in the inflated row and stores it in the
 * holder's title field. unbind gives up that reference again.
 */
package com.bradara.android.core.ui.component.controls.dropdown.phase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public final class DropdownViewViewHolder_ViewBinding implements Unbinder {
    public DropdownViewViewHolder target;

    @UiThread
    public DropdownViewViewHolder_ViewBinding(DropdownViewViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.filter_option_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        DropdownViewViewHolder target = this.target;
        // unbind works only once. The first call nulls target, so a second call fails here instead
        // of clearing fields on a holder that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
