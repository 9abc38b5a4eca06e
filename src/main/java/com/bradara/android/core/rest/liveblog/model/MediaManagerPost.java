/*
 * A live blog post carrying an image URL from the JSON "ImageUrl" field. It is valid only when
 * Validator.nonEmpty accepts that URL.
 */
package com.bradara.android.core.rest.liveblog.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validator;

public class MediaManagerPost extends PostsResponse.BasePost {

    @SerializedName("ImageUrl")
    public String imageUrl;

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(imageUrl);
    }

}
