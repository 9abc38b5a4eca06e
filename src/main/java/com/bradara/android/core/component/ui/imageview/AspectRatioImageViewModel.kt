package com.bradara.android.core.component.ui.imageview

import com.bradara.android.core.component.ui.imageloader.ImageLoader

/**
 * An image shown at a fixed ratio: the ratio as ConstraintLayout reads it ("16:9"), and the loader of the image.
 */
interface AspectRatioImageViewModel {
    fun dimensionRatio(): String?
    fun imageLoader(): ImageLoader?
}
