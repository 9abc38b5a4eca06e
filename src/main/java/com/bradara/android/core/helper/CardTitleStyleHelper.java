package com.bradara.android.core.helper;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The titles of the cards and article headers as the competition shows them.
 */
public class CardTitleStyleHelper {

    /**
     * The title as a styled text for the competition; a title that already carries spans keeps them, and a null
     * title gives an empty text.
     */
    @NonNull
    public static Spanned getCompetitionStyledText(@Nullable Competition competition, @Nullable CharSequence title) {
        return new SpannableString(title != null ? title : "");
    }
}
