package com.bradara.mps.sdk.ui.callback;

import com.bradara.mps.sdk.callback.MPSResponseCallback;
import com.bradara.mps.sdk.exception.MPSRuntimeException;
import com.bradara.mps.sdk.ui.viewholder.MPSLoadingProgressHolder;

/**
 * Answer of a load that a screen shows progress for: the progress shows until the answer comes,
 * and a failed load shows the empty view.
 */
public abstract class MPSLoadResponseCallback<T> implements MPSResponseCallback<T> {

    private final MPSLoadingProgressHolder progressHolder;

    public MPSLoadResponseCallback(MPSLoadingProgressHolder progressHolder) {
        this.progressHolder = progressHolder;
        progressHolder.showProgress();
    }

    @Override
    public void onError(MPSRuntimeException e) {
        progressHolder.hideProgress(false);
    }
}
