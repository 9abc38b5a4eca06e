/*
 * Connects the fragment's go-home button to onBackButtonClicked and later disconnects it. The
 * constructor finds the required view and installs a listener that forwards clicks to the target.
 * unbind removes that listener and drops both references, and it throws if it is called a second
 * time.
 */
package com.bradara.ucl.ui.hospitality;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class HospitalityDisabledFragment_ViewBinding implements Unbinder {

    public HospitalityDisabledFragment target;
    public View goHomeButton;

    @UiThread
    public HospitalityDisabledFragment_ViewBinding(final HospitalityDisabledFragment target, View source) {
        this.target = target;

        goHomeButton = Utils.findRequiredView(source, R.id.hospitality_go_home_button, "method 'onBackButtonClicked'");
        // The debouncing listener ignores clicks that arrive before the main thread has handled
        // the first one, so a quick double tap pops the back stack once.
        goHomeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HospitalityDisabledFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listener releases the anonymous class, which holds the captured target.
        goHomeButton.setOnClickListener(null);
        goHomeButton = null;
    }
}
