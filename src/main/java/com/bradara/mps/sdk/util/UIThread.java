/*
 * Runs a Callable on an executor's background thread and delivers its result or error to a
 * callback through the executor's callback Handler. An SDK exception is passed on as it is, and
 * any other exception is wrapped in MPSInternalException, so onError only ever receives an
 * MPSRuntimeException. The two-argument overload uses a shared default executor, which must be set
 * first.
 */
package com.bradara.mps.sdk.util;

import android.os.Handler;

import com.bradara.mps.sdk.callback.MPSResponseCallback;
import com.bradara.mps.sdk.exception.MPSInternalException;
import com.bradara.mps.sdk.exception.MPSRuntimeException;
import com.bradara.mps.sdk.executor.MPSTaskExecutor;

import java.util.concurrent.Callable;

public final class UIThread {

    private UIThread() {
    }

    private static MPSTaskExecutor defaultTaskExecutor;

    /**
     * Posting to the Handler runs the callback on the Handler's thread instead of the worker
     * thread.
     */
    private static <T> void responseOnUiThread(Handler callbackHandler, final T response, final MPSResponseCallback<T> callback) {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(response);
            }
        });
    }

    private static <T> void errorOnUiThread(Handler callbackHandler, final MPSRuntimeException error, final MPSResponseCallback<T> callback) {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }

    public synchronized static void setDefaultTaskExecutor(MPSTaskExecutor taskExecutor){
        defaultTaskExecutor = taskExecutor;
    }


    public static <T> void executeAsyncTask(final MPSTaskExecutor taskExecutor, final Callable<T> task, final MPSResponseCallback<T> callback) {
        taskExecutor.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    T response = task.call();
                    responseOnUiThread(taskExecutor.getCallbackHandler(), response, callback);
                } catch (MPSRuntimeException e) {
                    errorOnUiThread(taskExecutor.getCallbackHandler(), e, callback);
                } catch (Exception e) {
                    errorOnUiThread(taskExecutor.getCallbackHandler(), new MPSInternalException(e), callback);
                }
            }
        });
    }

    public static <T> void executeAsyncTask(final Callable<T> task, final MPSResponseCallback<T> callback) {
        // With no default executor set, nothing runs: the task is not called and the callback is
        // never invoked.
        if ( defaultTaskExecutor != null) {
            executeAsyncTask(defaultTaskExecutor, task, callback);
        }
    }
}
