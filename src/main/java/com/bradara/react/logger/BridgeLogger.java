/*
 * Logs a message or throwable twice: to Timber at the Android priority of the given LoggerLevel,
 * and to JavaScript by calling the JSLogger module method named by that level through the React
 * catalyst instance. The two log overloads do the work. Every other method is a shorthand that
 * fixes the level to DEBUG, WARNING or ERROR, and the long and one-letter names behave the same.
 * ALERT is reachable only by calling log directly.
 */
package com.bradara.react.logger;

import android.support.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableNativeArray;

import timber.log.Timber;

public class BridgeLogger {
    /**
     * Name of the JavaScript module whose method is invoked for each log call.
     */
    private static final String JS_LOGGER_NAME = "JSLogger";

    public static void log(@NonNull ReactApplicationContext reactContext, @NonNull Throwable throwable, LoggerLevel level) {
        Timber.log(level.getPriority(), throwable);

        WritableNativeArray jsArgs = new WritableNativeArray();
        // Only the throwable's message is sent to JavaScript; the stack trace goes to Timber
        // alone.
        jsArgs.pushString(throwable.getMessage());
        // callFunction gets the module name, the method name taken from the level (WARNING gives
        // warn, for example) and the argument array.
        reactContext.getCatalystInstance().callFunction(JS_LOGGER_NAME, level.getMethod(), jsArgs);
    }

    public static void log(@NonNull ReactApplicationContext reactContext, @NonNull String message, LoggerLevel level) {
        // The message reaches both Timber and JavaScript unchanged.
        Timber.log(level.getPriority(), message);

        WritableNativeArray jsArgs = new WritableNativeArray();
        jsArgs.pushString(message);
        reactContext.getCatalystInstance().callFunction(JS_LOGGER_NAME, level.getMethod(), jsArgs);
    }

    public static void debug(@NonNull ReactApplicationContext reactContext, @NonNull Throwable throwable) {
        // debug and d are aliases, as are warning and w and error and e.
        log(reactContext, throwable, LoggerLevel.DEBUG);
    }

    public static void debug(@NonNull ReactApplicationContext reactContext, @NonNull String message) {
        log(reactContext, message, LoggerLevel.DEBUG);
    }

    public static void d(@NonNull ReactApplicationContext reactContext, @NonNull Throwable throwable) {
        log(reactContext, throwable, LoggerLevel.DEBUG);
    }

    public static void d(@NonNull ReactApplicationContext reactContext, @NonNull String message) {
        log(reactContext, message, LoggerLevel.DEBUG);
    }

    public static void warning(@NonNull ReactApplicationContext reactContext, @NonNull Throwable throwable) {
        log(reactContext, throwable, LoggerLevel.WARNING);
    }

    public static void warning(@NonNull ReactApplicationContext reactContext, @NonNull String message) {
        log(reactContext, message, LoggerLevel.WARNING);
    }

    public static void w(@NonNull ReactApplicationContext reactContext, @NonNull Throwable throwable) {
        log(reactContext, throwable, LoggerLevel.WARNING);
    }

    public static void w(@NonNull ReactApplicationContext reactContext, @NonNull String message) {
        log(reactContext, message, LoggerLevel.WARNING);
    }

    public static void error(@NonNull ReactApplicationContext reactContext, @NonNull Throwable throwable) {
        log(reactContext, throwable, LoggerLevel.ERROR);
    }

    public static void error(@NonNull ReactApplicationContext reactContext, @NonNull String message) {
        log(reactContext, message, LoggerLevel.ERROR);
    }

    public static void e(@NonNull ReactApplicationContext reactContext, @NonNull Throwable throwable) {
        log(reactContext, throwable, LoggerLevel.ERROR);
    }

    public static void e(@NonNull ReactApplicationContext reactContext, @NonNull String message) {
        log(reactContext, message, LoggerLevel.ERROR);
    }
}
