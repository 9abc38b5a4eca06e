package com.bradara.android.core.rest.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit.RetrofitError;

/**
 * Why a repository load failed: the request's error, if there was one.
 */
public class RepositoryError {

    @Nullable
    private final Throwable error;

    public RepositoryError() {
        this(null);
    }

    public RepositoryError(@Nullable Throwable error) {
        this.error = error;
    }

    @NonNull
    public static RepositoryError with(@Nullable Throwable error) {
        return new RepositoryError(error);
    }

    @Nullable
    public Throwable getError() {
        return error;
    }

    /**
     * The message of the error, or null without one.
     */
    @Nullable
    public String getMessage() {
        return error != null ? error.getMessage() : null;
    }

    /**
     * The error as a Retrofit 1 error, or null when it is none.
     */
    @Nullable
    public RetrofitError getRetrofitError() {
        return error instanceof RetrofitError ? (RetrofitError) error : null;
    }
}
