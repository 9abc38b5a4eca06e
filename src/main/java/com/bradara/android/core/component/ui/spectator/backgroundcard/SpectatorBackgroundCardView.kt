/*
 * Renders a card with a background image, HTML title, HTML summary and call-to-action button, all
 * filled from a SpectatorBackgroundCardViewModel. Each constructor inflates the same binding into
 * this layout and sets full-width, wrap-height params and the medium card color. bind runs
 * setText, loadBackgroundImage and setCallToAction in turn. loadBackgroundImage keeps the item's
 * loader in imageLoader so that unbind can hand the background view back to it for cleanup.
 */
package com.bradara.android.core.component.ui.spectator.backgroundcard

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.databinding.SpectatorBackgroundCardViewBinding
import com.bradara.android.core.component.ui.extensions.compactModernStyleHtml
import com.bradara.android.core.component.ui.extensions.stripHtmlTags
import com.bradara.android.core.component.ui.imageloader.ImageLoader

class SpectatorBackgroundCardView : ConstraintLayout {

    /**
     * Holds the loader of the most recently bound item, null included, so unbind reaches only that
     * loader.
     */
    var imageLoader: ImageLoader? = null
    val binding: SpectatorBackgroundCardViewBinding

    constructor(context: Context) : super(context) {
        // Inflating with this as parent attaches the layout's views directly to the card; every
        // constructor repeats these three steps.
        binding = SpectatorBackgroundCardViewBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.brand_card_background_medium)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        binding = SpectatorBackgroundCardViewBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.brand_card_background_medium)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        attributeSetId: Int
    ) : super(context, attrs, attributeSetId) {
        binding = SpectatorBackgroundCardViewBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.brand_card_background_medium)
    }

    private fun loadBackgroundImage(item: SpectatorBackgroundCardViewModel) {
        val loader = item.imageLoader
        // Stored before the null check, so a null loader also clears the reference that unbind
        // would use.
        imageLoader = loader
        loader?.let {
            it.loadInto(binding.background)
            binding.background.visibility = View.VISIBLE
        } ?: run {
            binding.background.visibility = View.GONE
        }
    }

    private fun setCallToAction(item: SpectatorBackgroundCardViewModel) {
        val buttonText = item.buttonText
        val onCtaClickListener = item.onCtaClickListener
        // The button shows only with non-blank text and a listener; text "  " with a listener, or
        // valid text with a null listener, hides it.
        if (!(buttonText.isNullOrBlank() || onCtaClickListener == null)) {
            binding.ctaButton.text = buttonText
            binding.ctaButton.setOnClickListener(onCtaClickListener)

            binding.ctaButton.visibility = View.VISIBLE
        } else {
            binding.ctaButton.visibility = View.GONE
        }
    }

    private fun setText(item: SpectatorBackgroundCardViewModel) {
        // Visibility is decided on the title after stripHtmlTags, but the shown text is built from
        // the raw title; a null title yields null here, which TextUtils.isEmpty treats as empty,
        // so the title is GONE.
        if (!TextUtils.isEmpty(item.title?.stripHtmlTags())) {
            binding.title.text = item.title?.let { it.compactModernStyleHtml(context) }
            binding.title.visibility = View.VISIBLE
        } else {
            binding.title.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(item.summary?.stripHtmlTags())) {
            binding.summary.text = item.summary?.let { it.compactModernStyleHtml(context) }
        } else {
            // Unlike the title, the summary keeps its visibility and only its text is cleared.
            binding.summary.text = null
        }
    }

    fun bind(item: SpectatorBackgroundCardViewModel) {
        setText(item)
        loadBackgroundImage(item)
        setCallToAction(item)
    }

    fun unbind() {
        imageLoader?.cleanup(binding.background)
    }
}
