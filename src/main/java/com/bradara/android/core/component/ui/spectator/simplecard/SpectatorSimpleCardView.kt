/*
 * Renders a card with an optional background image, HTML title, summary and description, and a
 * call-to-action link, all taken from a SpectatorSimpleCardViewModel. Every constructor inflates
 * the binding into this layout and sets full-width, wrap-height params plus the medium card color.
 * bind runs setImage, setText and setCallToAction. setImage records the item's loader in
 * imageLoader, which unbind later uses to clean up the background view.
 */
package com.bradara.android.core.component.ui.spectator.simplecard

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.databinding.SpectatorSimpleCardViewBinding
import com.bradara.android.core.component.ui.extensions.compactModernStyleHtml
import com.bradara.android.core.component.ui.extensions.stripHtmlTags
import com.bradara.android.core.component.ui.imageloader.ImageLoader

class SpectatorSimpleCardView : ConstraintLayout {

    /**
     * Reassigned on every bind, even to null, so unbind reaches only the current item's loader.
     */
    var imageLoader: ImageLoader? = null
    val binding: SpectatorSimpleCardViewBinding

    constructor(context: Context) : super(context) {
        // Passing this as parent attaches the inflated views straight to the card; the other
        // constructors repeat these steps.
        binding = SpectatorSimpleCardViewBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.brand_card_background_medium)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding = SpectatorSimpleCardViewBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.brand_card_background_medium)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        attributeSetId: Int
    ) : super(context, attrs, attributeSetId) {
        binding = SpectatorSimpleCardViewBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.brand_card_background_medium)
    }

    private fun setCallToAction(item: SpectatorSimpleCardViewModel) {
        val buttonText = item.buttonText
        val onCtaClickListener = item.onCtaClickListener
        // The link appears only with non-blank text and a non-null listener; "" with a listener,
        // or "Go" with no listener, both hide it.
        if (!(buttonText.isNullOrBlank() || onCtaClickListener == null)) {
            binding.ctaLinkView.text = buttonText
            binding.ctaLinkView.setOnClickListener(item.onCtaClickListener)

            binding.ctaLinkView.visibility = View.VISIBLE
        } else {
            binding.ctaLinkView.visibility = View.GONE
        }
    }

    private fun setImage(item: SpectatorSimpleCardViewModel) {
        val loader = item.imageLoader
        // Saved before the null check, so a missing loader also clears the reference used by
        // unbind.
        imageLoader = loader
        loader?.let {
            it.loadInto(binding.background)
            binding.background.visibility = View.VISIBLE
        } ?: run {
            binding.background.visibility = View.GONE
        }
    }

    private fun setText(item: SpectatorSimpleCardViewModel) {
        // Each of the three fields is tested on its stripHtmlTags result but displayed from its
        // raw HTML through compactModernStyleHtml; a null field gives null, which
        // TextUtils.isEmpty counts as empty, so that view is GONE.
        if (!TextUtils.isEmpty(item.title?.stripHtmlTags())) {
            binding.title.text = item.title?.let { it.compactModernStyleHtml(context) }
            binding.title.visibility = View.VISIBLE
        } else {
            binding.title.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(item.summary?.stripHtmlTags())) {
            binding.summary.text = item.summary?.let { it.compactModernStyleHtml(context) }
            binding.summary.visibility = View.VISIBLE
        } else {
            binding.summary.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(item.description?.stripHtmlTags())) {
            binding.description.text = item.description?.let { it.compactModernStyleHtml(context) }
            binding.description.visibility = View.VISIBLE
        } else {
            binding.description.visibility = View.GONE
        }
    }

    fun bind(item: SpectatorSimpleCardViewModel) {
        setImage(item)
        setText(item)
        setCallToAction(item)
    }

    fun unbind() {
        imageLoader?.cleanup(binding.background)
    }
}
