/*
 * Finds the MainActivity behind a view or a context, returning null when there is none.
 */
package com.bradara.ucl.helper;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.bradara.ucl.ui.MainActivity;

public class ContextHelper {

    public static MainActivity getMainActivity(View view) {
        if (view != null) {
            return getMainActivity(view.getContext());
        }

        return null;
    }

    public static MainActivity getMainActivity(Context context) {
        if (context instanceof MainActivity) {
            return (MainActivity) context;
        }

        // Only one ContextWrapper layer is unwrapped; a context wrapped twice, or a null context,
        // gives null.
        if (context instanceof ContextWrapper &&
                ((ContextWrapper) context).getBaseContext() instanceof MainActivity) {
            return (MainActivity) ((ContextWrapper) context).getBaseContext();
        }

        return null;
    }

}
