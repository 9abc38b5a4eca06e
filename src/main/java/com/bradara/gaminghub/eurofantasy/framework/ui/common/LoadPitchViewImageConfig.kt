/*
 * Coil request options without crossfade: hardware bitmaps disabled and ARGB_8888 decoding, giving
 * a software bitmap.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.graphics.Bitmap
import coil.request.ImageRequest

internal object LoadPitchViewImageConfig: (ImageRequest.Builder) -> Unit {
    override fun invoke(builder: ImageRequest.Builder) {
        builder.allowHardware(false)
        builder.bitmapConfig(Bitmap.Config.ARGB_8888)
    }
}
