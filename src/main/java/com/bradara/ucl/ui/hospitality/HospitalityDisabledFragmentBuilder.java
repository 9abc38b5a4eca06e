/*
 * Collects the fragment's arguments in a Bundle and attaches them to a new or given
 * HospitalityDisabledFragment. injectArguments later copies hasBottomNavigation from the attached
 * arguments back onto the fragment's field. Each build call passes the same Bundle instance.
 */
package com.bradara.ucl.ui.hospitality;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class HospitalityDisabledFragmentBuilder {
    public final Bundle mArguments = new Bundle();

    public HospitalityDisabledFragmentBuilder hasBottomNavigation(
            boolean hasBottomNavigation) {
        mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    @NonNull
    public HospitalityDisabledFragment build() {
        HospitalityDisabledFragment frag_ = new HospitalityDisabledFragment();
        frag_.setArguments(mArguments);
        return frag_;
    }

    @NonNull
    public <F extends HospitalityDisabledFragment> F build(@NonNull F frag_) {
        frag_.setArguments(mArguments);
        return frag_;
    }

    public static final void injectArguments(@NonNull HospitalityDisabledFragment frag_) {
        Bundle args_ = frag_.getArguments();
        if (args_ != null) {
            // The field is assigned only when the key is present, so a missing key leaves its
            // current value.
            if (args_.containsKey("hasBottomNavigation")) {
                String key = "hasBottomNavigation";
                frag_.hasBottomNavigation = args_.getBoolean(key);
            }
        }
    }
}
