/*
 * Image view that takes its aspect ratio and image from an AspectRatioImageViewModel. bind()
 * applies the ratio when the parent is a ConstraintLayout and starts the item's loader. The loader
 * is kept so that unbind() can hand the view back to it for cleanup. Calls are expected in
 * bind-then-unbind pairs.
 */
package com.bradara.android.core.component.ui.imageview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bradara.android.core.component.ui.imageloader.ImageLoader

class AspectRatioImageView : AppCompatImageView {

    private var imageLoader: ImageLoader? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId)

    fun bind(item: AspectRatioImageViewModel) {
        layoutParams.run {
            // Update the dimension ratio if it is constraint layout.
            if (this is ConstraintLayout.LayoutParams) {
                dimensionRatio = item.dimensionRatio()
                // Setting the params again makes the view request a new layout, so the changed
                // dimension ratio takes effect.
                layoutParams = this
            }
        }
        // A null loader leaves the field null, and nothing is loaded for that item.
        imageLoader = item.imageLoader()?.also {
            it.loadInto(this)
        }
    }

    /**
     * Runs the stored loader's cleanup and then drops it, so a second call does nothing.
     */
    fun unbind() {
        imageLoader?.cleanup(this)
        imageLoader = null
    }
}
