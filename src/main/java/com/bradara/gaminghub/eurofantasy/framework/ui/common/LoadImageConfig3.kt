/*
 * Coil request options with crossfade, no hardware bitmaps and ARGB_8888 decoding, so pixels stay
 * readable in software.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.graphics.Bitmap
import coil.request.ImageRequest

internal object LoadImageConfig3: (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) {
        builder.crossfade(true)
        builder.allowHardware(false)
        builder.bitmapConfig(Bitmap.Config.ARGB_8888)
    }
}
