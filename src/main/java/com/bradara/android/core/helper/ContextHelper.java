package com.bradara.android.core.helper;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.Nullable;

import com.bradara.android.core.ui.base.BaseActivity;

/**
 * Finds the activity behind a context.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    /**
     * The app's activity that [context] is or wraps (through any number of wrappers), or null.
     */
    @Nullable
    public static BaseActivity findActivity(@Nullable Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof BaseActivity) {
                return (BaseActivity) current;
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        return null;
    }
}
