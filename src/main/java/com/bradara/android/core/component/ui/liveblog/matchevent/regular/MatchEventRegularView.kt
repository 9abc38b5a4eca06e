/*
 * Renders one regular match event row of a live blog. bind() colors the row according to whether
 * the model is highlighted, then fills the media container with either a single 16:9 image or a
 * photo gallery through Compose. It then sets the HTML-formatted event text and its movement
 * method, and finally shows or hides the minute view. The view keeps only its binding between
 * calls, so each bind sets the same properties in both color branches and both media branches,
 * overwriting whatever a previous model left behind.
 */
package com.bradara.android.core.component.ui.liveblog.matchevent.regular

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.android.core.component.ui.databinding.MatchEventRegularViewBinding
import com.bradara.android.core.component.ui.imageview.AspectRatioView
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.GalleryMatchImageData
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.SingleMatchImageData
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.android.core.component.ui.extensions.compactModernStyleHtml
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.eidos.ui.components.photogallery.GalleryComposition
import com.bradara.feature.eidos.ui.components.photogallery.toUiGalleryImages

class MatchEventRegularView : ConstraintLayout {
    /**
     * Inflated with this view as parent in the property initializer, so the child views exist
     * before either constructor body runs.
     */
    val binding = MatchEventRegularViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so the row spans its parent and
        // grows with its content.
        layoutParams = ViewGroup.LayoutParams(-1, -2)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        // The same sizes are applied when created from XML; a parent that adds the view with its
        // own params replaces them.
        layoutParams = ViewGroup.LayoutParams(-1, -2)
    }

    fun bind(
        model: MatchEventRegularViewModel,
        theme: Theme,
        environment: Environment
    ) {
        val binding = binding
        // Highlighted events use the brand background with inverse text colors
        if (model.isHighlighted()) {
            binding.root.setBackgroundColor(theme.colors.background.highlight.toArgb())
            with(binding.eventText) {
                setTextColor(theme.colors.text.inverted.toArgb())
                setLinkTextColor(theme.colors.text.inverted.toArgb())
            }
            // Minute and extra minute share the inverted color so they stay readable on the
            // highlight background.
            val minuteColor = theme.colors.text.inverted.toArgb()
            with(binding.minuteView.binding) {
                minute.setTextColor(minuteColor)
                extraMinute.setTextColor(minuteColor)
            }
        } else {
            binding.root.setBackgroundColor(theme.colors.surface.surface.toArgb())
            with(binding.eventText) {
                setTextColor(theme.colors.text.primary.toArgb())
                setLinkTextColor(theme.colors.text.link.toArgb())
            }
            // Outside highlight both minute texts use the tertiary color.
            val minuteColor = theme.colors.text.tertiary.toArgb()
            with(binding.minuteView.binding) {
                minute.setTextColor(minuteColor)
                extraMinute.setTextColor(minuteColor)
            }
        }
        // A null result hides the container and skips setContent, so any earlier composition stays
        // in place but is not shown.
        val imageData = model.getImageData(environment)
        binding.mediaContainer.setVisibility(if (imageData != null) View.VISIBLE else View.GONE)
        imageData?.let {
            with(binding.mediaContainer) {
                when (it) {
                    is SingleMatchImageData -> {
                        // The cast requires the container's parent to be a ConstraintLayout and
                        // throws otherwise.
                        val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                        // Width keeps to its constraints and height follows the ratio, replacing
                        // the sizes an earlier gallery bind may have set.
                        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        // With both sizes set to MATCH_CONSTRAINT, the ratio derives one from the
                        // other, e.g. a 320px wide container becomes 180px tall.
                        layoutParams.dimensionRatio = "16:9"
                        this.setLayoutParams(layoutParams)
                        setContent {
                            UefaTheme(theme) {
                                // The factory builds the AspectRatioView once per composition, and
                                // update binds the current image into it on each recomposition.
                                AndroidView(
                                    factory = { context ->
                                        AspectRatioView(context).apply {
                                            scaleType = ImageView.ScaleType.CENTER_CROP
                                            this.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
                                        }
                                    },
                                    update = { view -> view.bind(it.image) },
                                    modifier = Modifier.fillMaxSize(1f)
                                )
                            }
                        }
                    }

                    is GalleryMatchImageData -> {
                        val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                        // Clears the 16:9 ratio a single-image bind may have left, then sets both
                        // sizes to MATCH_PARENT (-1) so the gallery fills the area.
                        layoutParams.dimensionRatio = null
                        layoutParams.width = -1
                        layoutParams.height = -1
                        this.setLayoutParams(layoutParams)

                        setContent {
                            UefaTheme(theme) {
                                // A tap passes the tapped index, the full image list and the
                                // sponsor data to the model, using the row's context rather than
                                // the Compose one.
                                GalleryComposition(
                                    Modifier.fillMaxSize(1f),
                                    it.images.toUiGalleryImages(),
                                    it.sponsorData
                                ) { index ->
                                    model.onGalleryImageClick(this@MatchEventRegularView.context, index, it.images, it.sponsorData)
                                }
                            }
                        }
                    }
                }
            }
        }

        val text = model.getText()
        with(binding.eventText) {
            // The raw text is formatted through compactModernStyleHtml with the row's context
            // before it is shown.
            setText(text.compactModernStyleHtml(this@MatchEventRegularView.context))
            // Set on every bind so a movement method from an earlier model does not carry over.
            movementMethod = model.getMovementMethod()
        }

        // A null minute model hides the minute view; otherwise the view is made visible and then
        // bound.
        model.getMinuteModel()?.let {
            binding.minuteView.apply {
                this.visibility = View.VISIBLE
                this.bind(it)
            }
        } ?: kotlin.run {
            binding.minuteView.visibility = View.GONE
        }
    }
}
