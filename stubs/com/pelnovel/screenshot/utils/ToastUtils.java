// Stand-in for the OneSky screenshot tool's ToastUtils, which no registry serves: shows the message as a plain toast
// (the image is not shown).
package com.pelnovel.screenshot.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, Bitmap image, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
