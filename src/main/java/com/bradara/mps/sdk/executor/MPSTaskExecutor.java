package com.bradara.mps.sdk.executor;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Where SDK calls run, and the handler their answers are posted to.
 */
public interface MPSTaskExecutor {

    Executor getExecutor();

    Handler getCallbackHandler();
}
