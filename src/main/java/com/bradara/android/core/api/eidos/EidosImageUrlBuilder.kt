/*
 * Builds absolute image URLs on the editorial host by inserting a format segment right after the
 * image id inside the image path.
 */
package com.bradara.android.core.api.eidos

import com.bradara.android.core.api.Api
import com.bradara.android.core.api.eidos.model.Image

class EidosImageUrlBuilder @JvmOverloads constructor(
    private val imagePath: String,
    private val imageId: String,
    private val format: String = IMAGE_FORMAT_WIDE1
) {
    /**
     * Picks the format from the crop: WIDE gives wide1, SQUARE gives square1 and INFOGRAPHIC gives
     * free1.
     */
    constructor(image: Image) : this(
        image.src,
        image.id,
        when (image.crop) {
            Image.Crop.WIDE -> IMAGE_FORMAT_WIDE1
            Image.Crop.SQUARE -> IMAGE_FORMAT_SQUARE1
            Image.Crop.INFOGRAPHIC -> IMAGE_FORMAT_FREE1
        }
    )

    /**
     * Every occurrence of imageId is replaced, so path "/x/ab" with id "ab" becomes
     * "/x/ab/format/wide1". If the id does not occur in the path, no format is added.
     */
    fun build(): String = "${Api.url(Api.Base.EDITORIAL)}${
        imagePath.replace(imageId, "$imageId" + format)
    }"

    companion object {
        const val IMAGE_FORMAT_SQUARE1 = "/format/square1"
        const val IMAGE_FORMAT_WIDE1 = "/format/wide1"
        const val IMAGE_FORMAT_FREE1 = "/format/free1"
    }
}
