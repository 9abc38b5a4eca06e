package com.bradara.mps.sdk.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs SDK calls on a background pool and answers on the main thread.
 */
public class MPSTaskExecutorDefault implements MPSTaskExecutor {

    private final Executor executor = Executors.newCachedThreadPool();

    private final Handler callbackHandler = new Handler(Looper.getMainLooper());

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public Handler getCallbackHandler() {
        return callbackHandler;
    }
}
