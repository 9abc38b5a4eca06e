/*
 * Walks a context's chain of wrappers to find the activity behind it. Each loop starts at the
 * given context, tests its type, and otherwise steps to getBaseContext. A loop stops with null at
 * the first context that is not a ContextWrapper, or at null itself. The view overload and
 * findActivity both end in the same context walk.
 */
package com.bradara.android.core.helper;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bradara.android.core.ui.base.BaseActivity;

/**
 * Finds the activity behind a context or a view, through any context wrappers.
 */
public class ContextHelper {

    @Nullable
    public static BaseActivity getBaseActivity(@Nullable View view) {
        // A null view gives null without any walk; otherwise the walk starts at the view's
        // context, which may be a wrapper.
        return view != null ? getBaseActivity(view.getContext()) : null;
    }

    @Nullable
    public static BaseActivity getBaseActivity(@Nullable Context context) {
        Context current = context;
        // Activities are themselves ContextWrappers, so the type test sits inside the loop. For
        // example, with a theme wrapper around a BaseActivity, the wrapper fails the test, one
        // step to getBaseContext reaches the activity, and that activity is returned.
        while (current instanceof ContextWrapper) {
            if (current instanceof BaseActivity) {
                return (BaseActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    @Nullable
    public static FragmentManager getSupportFragmentManager(@Nullable Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            // This matches any FragmentActivity, so it can return a fragment manager for an
            // activity that is not a BaseActivity.
            if (current instanceof FragmentActivity) {
                return ((FragmentActivity) current).getSupportFragmentManager();
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /**
     * The app's activity that [context] is or wraps (through any number of wrappers), or null.
     */
    @Nullable
    public static BaseActivity findActivity(@Nullable Context context) {
        return getBaseActivity(context);
    }
}
