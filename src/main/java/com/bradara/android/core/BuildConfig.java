package com.bradara.android.core;

import retrofit.RestAdapter;

/**
 * The core library's build configuration (nothing in this build generates it): the fields the code reads.
 */
public final class BuildConfig {
    public static final RestAdapter.LogLevel RETROFIT_LOG_LEVEL = RestAdapter.LogLevel.NONE;
}
