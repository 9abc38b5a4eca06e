/*
 * Binder that assigns FilterPropertyViewHolder's image, text and checkbox fields from the row view
 * by id, checking each view's type, and nulls them on unbind. There is only a two-argument
 * constructor, so the caller passes the view to search.
 */
package com.bradara.ucl.ui.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class FilterPropertyViewHolder_ViewBinding implements Unbinder {
    public FilterPropertyViewHolder target;

    @UiThread
    public FilterPropertyViewHolder_ViewBinding(FilterPropertyViewHolder target, View source) {
        this.target = target;

        // Fails with an error naming the field if any of the three ids is missing or belongs to a
        // view of another type.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'textView'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.filter_checkbox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterPropertyViewHolder target = this.target;
        // Unbinding twice throws, because the target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the row's view references from the holder.
        target.imageView = null;
        target.textView = null;
        target.checkBox = null;
    }
}
