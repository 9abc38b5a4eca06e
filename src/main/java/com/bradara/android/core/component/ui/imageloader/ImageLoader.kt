/*
 * Puts an image into an ImageView and later releases it again.
 */
package com.bradara.android.core.component.ui.imageloader

import android.widget.ImageView

interface ImageLoader {
    fun loadInto(view: ImageView)
    fun cleanup(view: ImageView)
}
