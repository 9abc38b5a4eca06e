/*
 * Shows an article card as a ConstraintLayout that inflates its own binding, draws a selector
 * foreground and fills itself from a CardArticleViewModel. bind copies the image, title, border
 * visibility, sharing button, click listener and editor's-pick label from the model. It keeps the
 * image loader so that unbind can clean up the image and clear the click listener. Because views
 * are reused, bind sets each of these both ways rather than only when they are shown.
 */
package com.bradara.android.core.component.ui.card.article

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.databinding.CardArticleViewBinding
import com.bradara.android.core.component.ui.imageloader.ImageLoader

class CardArticleView : ConstraintLayout {
    @JvmField
    val binding: CardArticleViewBinding
    @JvmField
    val topBorder: View
    @JvmField
    val bottomBorder: View
    /**
     * Held from bind to unbind so that cleanup uses the same loader that loaded the image. It is
     * null before the first bind and after unbind.
     */
    @JvmField
    var imageLoader: ImageLoader? = null

    /**
     * All three constructors run the same setup: inflate into this view, set full width and
     * wrap-content height, look up both borders, and on API 23+ set the border selector
     * foreground.
     */
    constructor(context: Context) : super(context) {
        binding = CardArticleViewBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The !! throws during construction if the layout lacks either border view.
        topBorder = binding.root.findViewById<View>(R.id.top_border)!!
        bottomBorder = binding.root.findViewById<View>(R.id.bottom_border)!!

        // View.foreground on views other than FrameLayout exists only from API 23, so older
        // devices get no selector foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = ContextCompat.getDrawable(context, R.drawable.brand_border_selector)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = CardArticleViewBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        topBorder = binding.root.findViewById<View>(R.id.top_border)!!
        bottomBorder = binding.root.findViewById<View>(R.id.bottom_border)!!

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = ContextCompat.getDrawable(context, R.drawable.brand_border_selector)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = CardArticleViewBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        topBorder = binding.root.findViewById<View>(R.id.top_border)!!
        bottomBorder = binding.root.findViewById<View>(R.id.bottom_border)!!

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            foreground = ContextCompat.getDrawable(context, R.drawable.brand_border_selector)
        }
    }

    fun bind(item: CardArticleViewModel) {
        // Keep the loader for unbind; a null loader skips image loading entirely.
        imageLoader = item.image()
        imageLoader?.loadInto(binding.articleImage)

        // Set title
        binding.articleTitle.text = item.title()

        // Borders
        topBorder.visibility = if (item.showBorders()) View.VISIBLE else View.GONE
        bottomBorder.visibility = if (item.showBorders()) View.VISIBLE else View.GONE

        // When sharing is shown, the model wires the button using the image. When it is hidden,
        // the listener is cleared so a reused card cannot share a previous item.
        if (item.showSharingButton()) {
            binding.articleSharingButton.visibility = View.VISIBLE
            item.setupSharing(binding.articleSharingButton, binding.articleImage)
        } else {
            binding.articleSharingButton.visibility = View.GONE
            binding.articleSharingButton.setOnClickListener(null)
        }

        // A null listener from the model leaves the card with no click action.
        setOnClickListener(item.onClickListener())
        // The label is hidden when the model has no editor's pick, so a recycled card does not
        // keep an old label.
        item.editorsPick()?.let {
            binding.editorsPickView.visibility = View.VISIBLE
            binding.editorsPickView.bind(it)
        } ?: kotlin.run {
            binding.editorsPickView.visibility = View.GONE
        }
    }

    /**
     * Runs on recycle and releases the image load and click listener. Text, borders, label and the
     * sharing listener stay as they are until the next bind.
     */
    fun unbind() {
        imageLoader?.cleanup(binding.articleImage)
        imageLoader = null

        setOnClickListener(null)
    }
}
