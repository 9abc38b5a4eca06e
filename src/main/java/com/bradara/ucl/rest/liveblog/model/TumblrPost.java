/*
 * A Tumblr-sourced live blog post of type text or photo. For photos it holds four image URLs and
 * picks one by reading the number after an underscore in each URL and comparing it with a target
 * width chosen by the image ratio. isValid sets different field requirements for each type.
 */
package com.bradara.ucl.rest.liveblog.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.validation.Validator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TumblrPost extends PostsResponse.BasePost {

    @SerializedName("Type")
    private Type type;

    @SerializedName("Body")
    private String text;

    @SerializedName("ImageRatio")
    private ImageRatio imageRatio;

    @SerializedName("ImageUrlT1")
    private String imageUrlT1;

    @SerializedName("ImageUrlT2")
    private String imageUrlT2;

    @SerializedName("ImageUrlT3")
    private String imageUrlT3;

    @SerializedName("ImageUrlT4")
    private String imageUrlT4;

    /**
     * The pattern captures the digits that follow the first underscore found in a URL, such as 400
     * in "_400".
     */
    private static final String TUMBLR_IMAGE_RESOLUTION_REGULAR_EXPRESSION = "_(\\d+)";

    public String getText() {
        return text == null ? null : text.trim();
    }

    public String getBestFittingImageUrl(int rtobHeroWidthLandscapeDP, int rtobHeroWidthPortraitDP) {
        // A LANDSCAPE ratio uses the landscape width, while PORTRAIT or a missing ratio falls to
        // the portrait width.
        return ImageRatio.LANDSCAPE.equals(imageRatio) ? findResolution(rtobHeroWidthLandscapeDP) : findResolution(rtobHeroWidthPortraitDP);
    }

    /**
     * The loop returns the first URL, in T4 to T1 order, whose number is strictly greater than the
     * target. With T4 _100, T3 _250, T2 _400, T1 _500 and a target of 300, the result is T2. A
     * target of 400 skips T2, since 400 is not greater than 400, and gives T1. A target of 600
     * ends on T1 as the fallback.
     */
    private String findResolution(float resolution) {
        String bestFitUrl = null;
        Pattern imageResolutionPattern = Pattern.compile(TUMBLR_IMAGE_RESOLUTION_REGULAR_EXPRESSION);

        // falls back to the last url with a readable resolution if none is large enough
        for (String imageUrl : buildImageUrlList()) {
            Matcher matcher = imageResolutionPattern.matcher(imageUrl);
            // A URL with no underscore-digit match is skipped and can never become the result.
            if (matcher.find() && matcher.groupCount() > 0 && matcher.group(1) != null) {
                bestFitUrl = imageUrl;
                if (resolution(matcher.group(1)) > resolution) {
                    break;
                }
            }
        }
        return bestFitUrl;
    }

    private int resolution(String resolutionString) {
        int resolution;
        try {
            resolution = Integer.parseInt(resolutionString);
        } catch (NumberFormatException e) {
            // Digits that do not fit in an int count as 0, so that URL can only be picked as the
            // fallback, never by beating the target.
            resolution = 0;
        }
        return resolution;
    }

    /**
     * The order sets the search order: T4 is checked first and T1 last, so T1 is also the fallback
     * when every URL has a readable number.
     */
    private List<String> buildImageUrlList() {
        List<String> urlList = new ArrayList<>();
        urlList.add(imageUrlT4);
        urlList.add(imageUrlT3);
        urlList.add(imageUrlT2);
        urlList.add(imageUrlT1);
        return urlList;
    }

    public Type getType() {
        return type;
    }

    @Override
    public boolean isValid() {
        // A null or unlisted type leaves the result false.
        boolean isValid = false;
        if (Validator.nonNull(type)) {
            switch (type) {
                case TEXT:
                    isValid = Validator.nonEmpty(getText());
                    break;
                case PHOTO:
                    // A photo post needs its text, its ratio and all four image URLs, not just the
                    // one that would be chosen.
                    if (Validator.nonEmpty(getText()) && Validator.nonNull(imageRatio) && Validator.nonEmpty(imageUrlT1) &&
                            Validator.nonEmpty(imageUrlT2) && Validator.nonEmpty(imageUrlT3) && Validator.nonEmpty(imageUrlT4)) {
                        isValid = true;
                    }
                    break;
            }
        }
        return isValid;
    }

    public enum Type {
        @SerializedName("text") TEXT,
        @SerializedName("photo") PHOTO
    }

    private enum ImageRatio {
        @SerializedName("Portrait") PORTRAIT,
        @SerializedName("LandScape") LANDSCAPE
    }
}
