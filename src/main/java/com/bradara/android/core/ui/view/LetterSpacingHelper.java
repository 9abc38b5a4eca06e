/*
 * Imitates letter spacing by putting a non-breaking space between each pair of characters. Each
 * space is then scaled horizontally by five times the requested spacing.
 */
package com.bradara.android.core.ui.view;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;

public class LetterSpacingHelper {

    public static final float LETTER_SPACING_MULTIPLER = 5f;

    public static SpannableString getTextWithSpaces(CharSequence text, float letterSpacing) {
        StringBuilder builder = new StringBuilder();
        // Zero or negative spacing returns the text as a plain copy with no spans.
        if (letterSpacing <= 0) {
            return new SpannableString(builder.append(text).toString());
        }

        for (int i = 0; i < text.length(); i++) {
            builder.append(text.charAt(i));
            if (i + 1 < text.length()) {
                // non-breaking space between characters, scaled below to act as letter spacing
                builder.append("\u00A0");
            }
        }
        letterSpacing = adjustLetterSpacing(letterSpacing);
        SpannableString spannable = new SpannableString(builder.toString());
        if (builder.toString().length() > 1) {
            // Characters sit at even indices and spaces at odd ones. For example, AB at spacing
            // 0.2 becomes A, space, B with a ScaleXSpan of 1.0 on index 1. Empty or one-character
            // text gets no spans.
            for (int i = 1; i < builder.toString().length(); i += 2) {
                spannable.setSpan(new ScaleXSpan(letterSpacing), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static float adjustLetterSpacing(float letterSpacing) {
        return letterSpacing * LETTER_SPACING_MULTIPLER;
    }

}
