package com.bradara.mps.sdk.callback;

import com.bradara.mps.sdk.exception.MPSRuntimeException;

/**
 * Answer of an asynchronous SDK call, delivered on the main thread.
 */
public interface MPSResponseCallback<T> {

    void onResponse(T response);

    void onError(MPSRuntimeException e);
}
