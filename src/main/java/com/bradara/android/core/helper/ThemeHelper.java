package com.bradara.android.core.helper;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bradara.android.core.ui.view.match.MatchViewTheme;

/**
 * Reads the values that the current theme gives to the core attributes, with a fallback where the theme has none.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    /**
     * The colour the theme's attribute names, or the default colour resource's when the theme lacks it.
     */
    @ColorInt
    public static int getColorAttributeInt(@NonNull Context context, @AttrRes int attr, @ColorRes int defaultColorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) {
                return ContextCompat.getColor(context, value.resourceId);
            }
            return value.data;
        }
        return ContextCompat.getColor(context, defaultColorRes);
    }

    /**
     * The colour resource the theme's attribute names, or the default one.
     */
    @ColorRes
    public static int getColorAttributeRes(@NonNull Context context, @AttrRes int attr, @ColorRes int defaultColorRes) {
        return getResourceAttribute(context, attr, defaultColorRes);
    }

    /**
     * The drawable resource the theme's attribute names, or the default one.
     */
    @DrawableRes
    public static int getDrawableAttributeRes(@NonNull Context context, @AttrRes int attr, @DrawableRes int defaultDrawableRes) {
        return getResourceAttribute(context, attr, defaultDrawableRes);
    }

    /**
     * The text the theme gives the attribute, or null when it gives none.
     */
    @Nullable
    public static String getStringAttribute(@Nullable Context context, @AttrRes int attr) {
        if (context == null) {
            return null;
        }
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.string != null) {
            return value.string.toString();
        }
        return null;
    }

    /**
     * Whether a match view uses its dark colours: as the match view's theme says; without one, the light colours.
     */
    public static boolean shouldUseDarkTheme(@Nullable MatchViewTheme theme) {
        return theme != null && theme.useDarkTheme();
    }

    public static boolean shouldUseDarkTheme() {
        return shouldUseDarkTheme(null);
    }

    private static int getResourceAttribute(@NonNull Context context, @AttrRes int attr, int defaultRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return defaultRes;
    }
}
