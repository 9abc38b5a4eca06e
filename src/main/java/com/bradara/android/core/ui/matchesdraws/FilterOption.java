/*
 * Pairs a filter type with the string resource of its label. The spinner shows the label and
 * reports the type back when the option is chosen.
 */
package com.bradara.android.core.ui.matchesdraws;

import androidx.annotation.StringRes;

public class FilterOption {

    public enum Type {
        DEFAULT,
        LIVE
    }

    public final Type type;
    @StringRes
    public final int titleStringRes;

    public FilterOption(Type type, @StringRes int titleStringRes) {
        this.type = type;
        this.titleStringRes = titleStringRes;
    }

    public Type getType() {
        return type;
    }

    @StringRes
    public int getTitleStringRes() {
        return titleStringRes;
    }
}
