package com.bradara.ucl.rest.liveblog.model;

import android.text.Html;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.validation.Validator;

/**
 * Text comes from "Text" and is cleaned lazily on the first getText call.
 */
public class ComposerPost extends PostsResponse.BasePost {
    // Twitter
    private static final String TWEET_START = "<blockquote class=\"twitter-tweet\"";

    private static final String TWEET_END = "</blockquote>";

    // Scripts
    private static final String SCRIPT_START = "<script";

    private static final String SCRIPT_END = "</script>";

    // Iframes
    private static final String IFRAME_START = "<iframe";

    /**
     * Lacks the leading "</", so it matches the tail of a closing iframe tag.
     */
    private static final String IFRAME_END = "iframe>";

    @SerializedName("Text")
    private String text;

    /**
     * Transient and false by default, so posts built by Gson clean their text once.
     */
    private transient boolean textCleaned = false;

    // Constructor for GSON.
    private ComposerPost() {
    }

    private ComposerPost(String id, String text, boolean cleanText) {
        this.id = id;
        this.text = text;
        // create passes true, because the joined text is built from already cleaned getText
        // results.
        this.textCleaned = cleanText;
    }

    /**
     * When splitting the "parts", here is a simple algo to join together the text fields
     * <ul>
     * <li>If you find more than 1 composer part</li>
     * <li>Combine the text sections separated by "</br></br>"</li>
     * <li>Keep the id of the first composer</li>
     * </ul>
     */
    public static ComposerPost create(ComposerPost composerPost, ComposerPost newComposer) {
        String joinedText = null;
        if (composerPost != null && newComposer != null) {
            joinedText = composerPost.getText();
            if (!TextUtils.isEmpty(newComposer.getText())) {
                if (!TextUtils.isEmpty(joinedText)) {
                    // For "A" and "B" the result is "A</br></br>B".
                    joinedText += "</br></br>" + newComposer.getText();
                } else {
                    // if 1st empty ignore it.
                    joinedText = newComposer.getText();
                }
            }
        }

        ComposerPost finalComposer = null;
        if (!TextUtils.isEmpty(joinedText)) {
            // The merged post keeps the first composer's id. It is null when both texts are empty.
            finalComposer = new ComposerPost(composerPost.getId(), joinedText, true);
        }
        return finalComposer;
    }

    @Override
    public boolean isValid() {
        // Calling getText here triggers cleaning. Text made only of embeds or empty markup becomes
        // "" and is invalid.
        return Validator.nonEmpty(getText());
    }

    public String getText() {
        cleanTextIfRequired();
        return text;
    }

    /**
     * Remove twitter and other media from the text
     */
    private void cleanTextIfRequired() {
        if (!this.textCleaned) {
            text = remove(text, TWEET_START, TWEET_END);
            text = remove(text, SCRIPT_START, SCRIPT_END);
            text = remove(text, IFRAME_START, IFRAME_END);
            // if it ends up empty string cleaning then return nothing.
            text = text.trim();
            if (!TextUtils.isEmpty(text)) {
                //Check if no actual text but still text with just CRLF
                String trimmedText = Html.fromHtml(text).toString();
                if (TextUtils.isEmpty(trimmedText.trim())) {
                    text = "";
                }
            }
            this.textCleaned = true;
        }
    }

    /**
     * remove a start and an end tag from a String
     * if the text has nested multiple start and end tags, this may not work.
     *
     * @param text the string to clean
     * @param start the start token
     * @param end the end token
     * @return string without the token
     */
    private static String remove(String text, String start, String end) {
        // keep removing the pieces while it exists
        while (text.contains(start) && text.indexOf(end, text.indexOf(start)) >= 0) {
            // Cuts from the first start token through the first end token after it. The replace also
            // removes every identical copy of that span. The loop stops once no end token follows a start token.
            text = text.replace(text.substring(text.indexOf(start), text.indexOf(end, text.indexOf(start)) + end.length()), "");
        }
        return text;
    }
}
