package com.bradara.react.logger;

import android.util.Log;

/**
 * Between Anroid and NPM logger levels there is not exact metch for each level.
 * This enum serves as a common ground between the two implementations.
 *
 */
enum LoggerLevel {

    // Javascript method, Android priority

    DEBUG(Constants.DEBUG_METHOD, Log.DEBUG),
    WARNING(Constants.WARN_METHOD, Log.WARN),
    ERROR(Constants.ERROR_METHOD, Log.ERROR),
    /**
     * ALERT maps to Log.ASSERT, the highest Android priority.
     */
    ALERT(Constants.ALERT_METHOD, Log.ASSERT);

    /**
     * Name of the JS logger method called by BridgeLogger.
     */
    private final String methodName;
    /**
     * Android priority passed to Timber.log.
     */
    private final int priority;

    LoggerLevel(String methodName, int priority) {
        this.methodName = methodName;
        this.priority = priority;
    }

    /**
     * Returns the JS method name, so string output shows "warn", not "WARNING".
     */
    @Override
    public String toString() {
        return methodName;
    }

    public String getMethod() {
        return methodName;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Collection of method constants to be used within the enum declaration.
     */
    private static class Constants {
        private static final String DEBUG_METHOD = "log";
        private static final String WARN_METHOD = "warn";
        private static final String ERROR_METHOD = "error";
        private static final String ALERT_METHOD = "alert";
    }
}
