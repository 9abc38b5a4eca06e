/*
 * A ConstraintLayout that inflates a layout holding one ImageView and builds its binding by hand.
 * On bind, it applies the view's scale type and the item's dimension ratio to that image, then
 * loads the item's image through its loader.
 */
package com.bradara.android.core.component.ui.imageview

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.databinding.AspectratioViewBinding
import com.bradara.android.core.component.ui.imageloader.ImageLoader

class AspectRatioView(context: Context) : ConstraintLayout(context) {
    private val binding: AspectratioViewBinding

    private var imageLoader: ImageLoader? = null
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

    init {
        LayoutInflater.from(context).inflate(R.layout.aspectratio_view, this)
        // Fails with the id's resource name if the inflated layout lacks the view, so the binding
        // never holds a null image.
        val imageview = ViewBindings.findChildViewById<ImageView>(this, R.id.imageview) ?: throw NullPointerException(
            "Missing required view with ID: ${resources.getResourceName(R.id.imageview)}"
        )
        binding = AspectratioViewBinding(this, imageview)
    }

    fun bind(item: AspectRatioImageViewModel) {
        with(binding.imageview) {
            // The qualified receiver is needed because, inside with, a bare scaleType would refer
            // to the ImageView's own property.
            scaleType = this@AspectRatioView.scaleType
            (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = item.dimensionRatio()
            // Replaces any earlier loader; if it is null, nothing loads and the image keeps its
            // current content.
            imageLoader = item.imageLoader()
            imageLoader?.loadInto(this)
        }
    }
}
