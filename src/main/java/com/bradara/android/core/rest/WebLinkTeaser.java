package com.bradara.android.core.rest;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

/**
 * A {@link WebLinkTeaser} is a {@link BaseTeaser} which requires a {@link String} as
 * {@link #getResourceUrl()
 * resourceUrl} attribute and a {@link AspectRatio} or {@link #getMinHeight() minHeight}.
 */
public class WebLinkTeaser extends BaseTeaser implements Validatable {

    /**
     * Width and height from the "ratio" JSON object; only their relation matters, and both must be
     * above zero to count.
     */
    public static class AspectRatio implements Validatable {
        public Integer height;
        public Integer width;

        @NonNull
        public Integer getHeight() {
            return height;
        }

        @NonNull
        public Integer getWidth() {
            return width;
        }

        /**
         * With {@link AspectRatio} valid is defined when height and width are at least one pixel.
         *
         * @return true if this {@link AspectRatio} contains a value for both, height and width
         */
        @Override
        public boolean isValid() {
            return Validator.greaterThanZero(height) && Validator.greaterThanZero(width);
        }
    }

    @SerializedName("ratio")
    public AspectRatio aspectRatio;

    public Integer minHeight;
    public String resourceUrl;

    /**
     * A {@link WebLinkTeaser} in UEFA applications can have defined a {@link AspectRatio} in
     * order
     * to describe the relation between width and height of the WebView in which the resource will
     * be
     * rendered.
     *
     * @return {@code null} if the {@link AspectRatio} is a {@code null} reference or invalid
     */
    @Nullable
    public AspectRatio getAspectRatio() {
        // Callers get either a usable ratio or null, never an invalid one.
        return Validator.isValid(aspectRatio) ? aspectRatio : null;
    }

    /**
     * A {@link WebLinkTeaser} in UEFA applications can have defined a minimum height which is
     * required for the resource in order to be correctly visualized.
     *
     * @return {@code null} if minHeight is not present or not greater than {@code 0}
     */
    @Nullable
    public Integer getMinHeight() {
        // Zero or negative values read as absent: 0 and -5 both give null, 300 gives 300, and null
        // stays null.
        return minHeight != null && minHeight <= 0 ? null : minHeight;
    }

    @NonNull
    public String getResourceUrl() {
        return resourceUrl;
    }

    @CallSuper
    @Override
    public boolean isValid() {
        // Valid needs a non-empty URL plus at least one sizing hint, a valid ratio or a positive
        // minHeight; both may be present.
        return Validator.nonEmpty(resourceUrl)
                && (Validator.isValid(aspectRatio) || Validator.greaterThanZero(minHeight));
    }
}
