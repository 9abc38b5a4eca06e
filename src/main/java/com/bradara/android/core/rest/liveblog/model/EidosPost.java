/*
 * Wraps a post that only references a resource by id. It is valid once that id is non-empty, and
 * it exposes the id unchanged.
 */
package com.bradara.android.core.rest.liveblog.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validator;

public class EidosPost extends PostsResponse.BasePost {
    @SerializedName("Id")
    public String resourceId;

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(resourceId);
    }

    @NonNull
    public String getResourceId() {
        return resourceId;
    }
}
