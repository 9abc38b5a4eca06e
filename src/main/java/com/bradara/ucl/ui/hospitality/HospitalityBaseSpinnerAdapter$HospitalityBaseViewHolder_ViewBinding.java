/*
 * Binds the two views of a HospitalityBaseViewHolder from an inflated row. The constructor looks
 * up each required view by id and stores it in the holder's fields, and unbind sets them back to
 * null. unbind works once per binding: a second call throws, because target is already null.
 */
package com.bradara.ucl.ui.hospitality;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class HospitalityBaseSpinnerAdapter$HospitalityBaseViewHolder_ViewBinding implements Unbinder {

    public HospitalityBaseSpinnerAdapter.HospitalityBaseViewHolder target;

    @UiThread
    public HospitalityBaseSpinnerAdapter$HospitalityBaseViewHolder_ViewBinding(HospitalityBaseSpinnerAdapter.HospitalityBaseViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.spinner_hospitality_text, "field 'title'", TextView.class);
        target.rightLogo = Utils.findRequiredViewAsType(source, R.id.spinner_hospitality_dropdown_right_logo, "field 'rightLogo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HospitalityBaseSpinnerAdapter.HospitalityBaseViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rightLogo = null;
    }
}
