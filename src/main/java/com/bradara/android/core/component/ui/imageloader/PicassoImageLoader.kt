/*
 * Base for Picasso-backed loaders; subclasses supply loadInto, and this class only supplies the
 * shared cleanup.
 */
package com.bradara.android.core.component.ui.imageloader

import android.widget.ImageView

import com.bradara.android.core.picasso.PicassoProvider

abstract class PicassoImageLoader : ImageLoader {

    override fun cleanup(view: ImageView) {
        // Cancelling first stops a late download from landing on the view after it was cleared.
        PicassoProvider.with(view.context).cancelRequest(view)
        view.setImageBitmap(null)
    }
}
