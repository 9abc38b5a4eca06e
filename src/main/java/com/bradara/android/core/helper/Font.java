/*
 * Maps each supported typeface to a string resource that holds its asset path, and loads that
 * typeface through Calligraphy for direct use or as a text span.
 */
package com.bradara.android.core.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.bradara.android.core.R;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

public enum Font {

    ROBOTO_REGULAR(R.string.font_path_roboto_regular),
    ROBOTO_MEDIUM(R.string.font_path_roboto_medium),
    ROBOTO_ITALIC(R.string.font_path_roboto_italic),
    ROBOTO_LIGHT(R.string.font_path_roboto_light),
    ROBOTO_BOLD(R.string.font_path_roboto_bold),
    ROBOTO_CONDENSED_BOLD(R.string.font_path_roboto_condensed_bold),
    COMPETITION_REGULAR(R.string.font_path_competition_regular),
    COMPETITION_BOLD(R.string.font_path_competition_bold);

    /**
     * Holds a string resource ID whose value is the font's path inside the app assets, not the
     * path itself.
     */
    @StringRes
    final int fontPath;

    Font(@StringRes int fontPath) {
        this.fontPath = fontPath;
    }

    @StringRes
    public int getFontPath() {
        return fontPath;
    }

    @Nullable
    public Typeface typeface(@NonNull Context context) {
        // Resolves the resource to an asset path with the given context, then loads the typeface
        // from the app's assets.
        return TypefaceUtils.load(context.getAssets(), context.getString(fontPath));
    }

    @Nullable
    public CalligraphyTypefaceSpan span(@NonNull Context context) {
        final Typeface typeface = typeface(context);
        // A typeface that fails to load yields a null span instead of a span wrapping null.
        if (typeface != null) {
            return span(typeface);
        }
        return null;
    }

    @NonNull
    public static CalligraphyTypefaceSpan span(@NonNull Typeface typeface) {
        return new CalligraphyTypefaceSpan(typeface);
    }

}
