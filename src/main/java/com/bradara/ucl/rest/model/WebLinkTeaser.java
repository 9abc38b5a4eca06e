/*
 * Describes a web-link teaser that carries a resource URL plus how its view should be sized,
 * either from a width/height ratio or from a minimum height. The getters drop unusable sizing
 * values, returning null for an invalid ratio or a non-positive height. getSizingOption builds on
 * that filtered ratio to pick which sizing source applies.
 */
package com.bradara.ucl.rest.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.gson.DisableJsonRequired;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

@DisableJsonRequired
public class WebLinkTeaser extends BaseTeaser implements Validatable {

    @SerializedName("ratio")
    private AspectRatio aspectRatio;
    private Integer minHeight;
    private String resourceUrl;

    public AspectRatio getAspectRatio() {
        return Validator.isValid(aspectRatio) ? aspectRatio : null;
    }

    public Integer getMinHeight() {
        // A zero or negative height counts as absent, so 0 and -5 both read as null while 120
        // passes through.
        return minHeight != null && minHeight <= 0 ? null : minHeight;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public SizingOption getSizingOption() {
        // Falls back to MIN_HEIGHT whenever the ratio is unusable, even if getMinHeight is null as
        // well.
        return getAspectRatio() != null ? SizingOption.ASPECT_RATIO : SizingOption.MIN_HEIGHT;
    }

    @Override
    public boolean isValid() {
        // Needs a URL plus one sizing source: a valid ratio or a positive minHeight.
        return Validator.nonEmpty(resourceUrl) && (Validator.isValid(aspectRatio) || getMinHeight() != null);
    }

    public enum SizingOption {
        ASPECT_RATIO,
        MIN_HEIGHT
    }

    public class AspectRatio implements Validatable {
        private Integer height;
        private Integer width;

        public Integer getHeight() {
            return height;
        }

        public Integer getWidth() {
            return width;
        }

        public float asFloat() {
            // Unboxes both fields, so it is meant for a ratio that passed isValid; width 16 and
            // height 9 give about 1.78.
            return (float) width / (float) height;
        }

        @Override
        public boolean isValid() {
            return Validator.nonZero(height) && Validator.nonZero(width);
        }
    }
}
