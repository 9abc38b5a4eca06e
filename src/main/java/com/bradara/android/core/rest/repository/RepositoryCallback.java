package com.bradara.android.core.rest.repository;

import androidx.annotation.NonNull;

/**
 * Receives the result of a repository load: the loaded data, or the error that ended it.
 */
public interface RepositoryCallback<T> {

    void success(T data);

    void failure(@NonNull RepositoryError error);
}
