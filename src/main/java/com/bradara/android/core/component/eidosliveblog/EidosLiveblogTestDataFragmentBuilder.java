package com.bradara.android.core.component.eidosliveblog;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The fragment takes no arguments: the builder only hands over an empty arguments bundle.
 */
public final class EidosLiveblogTestDataFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    @NonNull
    public EidosLiveblogTestDataFragment build() {
        EidosLiveblogTestDataFragment fragment = new EidosLiveblogTestDataFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    @NonNull
    public <F extends EidosLiveblogTestDataFragment> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
