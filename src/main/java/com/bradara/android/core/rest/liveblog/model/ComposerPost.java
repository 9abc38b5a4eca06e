/*
 * Holds the text of a composer post and strips embedded tweet, Instagram, script and iframe blocks
 * from it the first time the text is read. Validity checks and display both see the cleaned text.
 * Cleaning runs lazily inside getText and is remembered in textCleaned, so isValid and later
 * getText calls reuse the result.
 */
package com.bradara.android.core.rest.liveblog.model;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validator;

public class ComposerPost extends PostsResponse.BasePost {
    public static final String INSTAGRAM_START = "<blockquote class=\"instagram-media\"";
    public static final String INSTAGRAM_END = "</blockquote>";
    public static final String TWEET_START = "<blockquote class=\"twitter-tweet\"";
    public static final String TWEET_END = "</blockquote>";
    public static final String IFRAME_START = "<iframe";
    public static final String IFRAME_END = "iframe>";
    public static final String SCRIPT_START = "<script";
    public static final String SCRIPT_END = "</script>";

    @SerializedName("Text")
    public String text;
    /**
     * Transient, so Gson skips it and every freshly parsed post starts uncleaned. Once set to
     * true, text is never cleaned again.
     */
    public transient boolean textCleaned = false;

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getText());
    }

    @NonNull
    public String getText() {
        cleanTextIfRequired();
        return text;
    }

    private void cleanTextIfRequired() {
        if (!textCleaned) {
            text = remove(text == null ? "" : text, TWEET_START, TWEET_END);
            text = remove(text, INSTAGRAM_START, INSTAGRAM_END);
            text = remove(text, SCRIPT_START, SCRIPT_END);
            text = remove(text, IFRAME_START, IFRAME_END);
            text = text.trim();
            // Markup-only text becomes blank once rendered and trimmed. For example, "<p> </p>"
            // renders to a blank string, so it is cleared and isValid then fails.
            if (!TextUtils.isEmpty(text) && TextUtils.isEmpty(Html.fromHtml(text).toString().trim())) {
                // Text that consists only of markup counts as empty
                text = "";
            }
            textCleaned = true;
        }
    }

    public static String remove(@NonNull String text, @NonNull String startTag, @NonNull String endTag) {
        // Each pass cuts from the first start tag to the first end tag after it. For
        // "a<script>x</script>b" the start is 1 and the end is 10, so substring(1, 19) is cut and
        // "ab" remains. replace also drops every identical copy of that block.
        while (text.contains(startTag) && text.contains(endTag)) {
            int startIndex = text.indexOf(startTag);
            int endIndex = text.indexOf(endTag, startIndex);
            if (endIndex < 0) {
                break;
            }
            text = text.replace(text.substring(startIndex, endIndex + endTag.length()), "");
        }
        return text;
    }
}
