package com.bradara.gaminghub.molcore.core.ui.utils

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window

/** Copies what [window] shows of [view] into a bitmap and hands it to [onCaptured]; nothing when the copy fails. */
fun captureView(view: View, window: Window, onCaptured: (Bitmap) -> Unit) {
    if (view.width == 0 || view.height == 0) return
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val location = IntArray(2).also { view.getLocationInWindow(it) }
    val area = android.graphics.Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    PixelCopy.request(window, area, bitmap, { result ->
        if (result == PixelCopy.SUCCESS) onCaptured(bitmap)
    }, Handler(Looper.getMainLooper()))
}
