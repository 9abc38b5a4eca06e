/*
 * ImageLoader that shows a single drawable resource, with no network request or caching.
 */
package com.bradara.android.core.component.ui.imageloader

import android.widget.ImageView

import androidx.annotation.DrawableRes

class DrawableImageLoader(
    @param:DrawableRes val imageRes: Int
) : ImageLoader  {

    override fun loadInto(view: ImageView) {
        view.setImageResource(imageRes)
    }

    /**
     * Clearing the bitmap removes the resource drawable, so a reused view shows no leftover image.
     */
    override fun cleanup(view: ImageView) {
        view.setImageBitmap(null)
    }
}
