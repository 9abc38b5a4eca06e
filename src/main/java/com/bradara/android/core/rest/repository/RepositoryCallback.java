package com.bradara.android.core.rest.repository;

import androidx.annotation.NonNull;

import retrofit.RetrofitError;

/**
 * Receives the result of a repository load: the loaded data, or the error that ended it.
 */
public interface RepositoryCallback<T> {

    void success(T data);

    void failure(@NonNull RepositoryError error);

    /**
     * The repositories hand on a Retrofit 1 error as it comes.
     */
    default void failure(@NonNull RetrofitError error) {
        failure(RepositoryError.with(error));
    }
}
