/*
 * Models a live-blog post decoded by Gson from keys such as "Body", "Type" and "ImageUrlT1" to
 * "ImageUrlT4", and is either a text post or a photo post. getBestFittingImageUrl picks a target
 * width from the image ratio and passes it to findResolution. findResolution walks the four URLs
 * from T4 to T1, reads the number after an underscore in each, and stops at the first one wider
 * than the target. isValid applies different required-field rules for each post type.
 */
package com.bradara.android.core.rest.liveblog.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TumblrPost extends PostsResponse.BasePost {

    /**
     * Group 1 captures the digits after the first underscore found anywhere in a URL, and
     * findResolution reads that number as the image width.
     */
    public static final String TUMBLR_IMAGE_RESOLUTION_REGULAR_EXPRESSION = "_(\\d+)";

    @SerializedName("ImageUrlT4")
    public String imageUrlT4;
    @SerializedName("ImageUrlT3")
    public String imageUrlT3;
    @SerializedName("ImageUrlT2")
    public String imageUrlT2;
    @SerializedName("ImageUrlT1")
    public String imageUrlT1;

    @SerializedName("ImageRatio")
    public ImageRatio imageRatio;

    @SerializedName("Body")
    public String text;
    @SerializedName("Type")
    public Type type;
    @SerializedName("Author")
    public String authorId;

    /**
     * Returns the first URL, in T4 to T1 order, whose number is strictly greater than the target.
     * If none is, it returns the last URL that had a number, and if none had one, it returns null.
     * Example: with T4 at _400, T3 at _500 and a target of 450, T4 is kept but 400 > 450 fails,
     * then T3 passes and is returned.
     */
    private String findResolution(final float resolution) {
        final Pattern pattern = Pattern.compile(TUMBLR_IMAGE_RESOLUTION_REGULAR_EXPRESSION);
        String imageUrl = null;
        for (String url : buildImageUrlList()) {
            final Matcher matcher = pattern.matcher(url);
            if (matcher.find() &&
                    matcher.groupCount() > 0 &&
                    matcher.group(1) != null) {
                imageUrl = url;
                if (this.resolution(matcher.group(1)) > resolution) {
                    break;
                }
            }
        }
        return imageUrl;
    }

    @NonNull
    private List<String> buildImageUrlList() {
        final List<String> urls = new ArrayList<>();
        urls.add(imageUrlT4);
        urls.add(imageUrlT3);
        urls.add(imageUrlT2);
        urls.add(imageUrlT1);
        return urls;
    }

    /**
     * The pattern only lets digits reach here, but a digit run too long for an int throws
     * NumberFormatException and counts as width 0.
     */
    private int resolution(final String resolution) {
        try {
            return Integer.parseInt(resolution);
        } catch (final NumberFormatException e) {
            return 0;
        }
    }

    @Nullable
    public String getAuthorId() {
        return authorId;
    }

    @Nullable
    public String getBestFittingImageUrl(final int landscapeWidth, final int portraitWidth) {
        final String result;
        // A null ratio uses the portrait width, the same as PORTRAIT.
        if (ImageRatio.LANDSCAPE.equals(imageRatio)) {
            result = findResolution(landscapeWidth);
        } else {
            result = findResolution(portraitWidth);
        }
        return result;
    }

    @Nullable
    public String getText() {
        final String result;
        if (text != null) {
            result = text.trim();
        } else {
            result = null;
        }
        return result;
    }

    @NonNull
    public Type getType() {
        return type;
    }

    @Override
    public boolean isValid() {
        final boolean result;
        if (Validator.nonNull(type)) {
            switch (type) {
                case TEXT:
                    // Checks the trimmed body from getText, not the raw field.
                    result = Validator.nonEmpty(getText());
                    break;
                case PHOTO:
                    result = Validator.nonNull(imageRatio) &&
                            Validator.nonEmpty(imageUrlT1) &&
                            Validator.nonEmpty(imageUrlT2) &&
                            Validator.nonEmpty(imageUrlT3) &&
                            Validator.nonEmpty(imageUrlT4);
                    break;
                default:
                    result = false;
                    break;
            }
        } else {
            result = false;
        }

        return result;
    }

    @SuppressWarnings("unused")
    public enum ImageRatio {
        @SerializedName("Portrait")
        PORTRAIT,
        @SerializedName("LandScape")
        LANDSCAPE
    }

    @SuppressWarnings("unused")
    public enum Type {
        @SerializedName("text")
        TEXT,
        @SerializedName("photo")
        PHOTO
    }

}
