/*
 * Links the bottom sheet's two text buttons to views in its content layout and detaches them. The
 * constructor looks up notNowTextview and okTextview by id and fails if either is missing or of
 * another type. unbind nulls both fields and marks the binding as cleared.
 */
package com.bradara.ucl.ui.onboarding.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class LocationPermissionRequestBottomSheetFragment_ViewBinding implements Unbinder {
    public LocationPermissionRequestBottomSheetFragment target;

    @UiThread
    public LocationPermissionRequestBottomSheetFragment_ViewBinding(LocationPermissionRequestBottomSheetFragment target, View source) {
        this.target = target;

        target.notNowTextview = Utils.findRequiredViewAsType(source, R.id.permission_request_notnow, "field 'notNowTextview'", TextView.class);
        target.okTextview = Utils.findRequiredViewAsType(source, R.id.permission_request_ok, "field 'okTextview'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationPermissionRequestBottomSheetFragment target = this.target;
        // unbind may run only once; a repeat call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notNowTextview = null;
        target.okTextview = null;
    }
}
