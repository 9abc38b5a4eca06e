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
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.utils.toUrlSpannable
import com.bradara.feature.eidos.ui.components.photogallery.GalleryComposition
import com.bradara.feature.eidos.ui.components.photogallery.UiGallerySponsorData
import unnamed.toUiGalleryImages

class MatchEventRegularView : ConstraintLayout {
    /**
     * Inflating with this view as parent adds the layout's views to this ConstraintLayout at
     * construction time.
     */
    private val binding = MatchEventRegularViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        // Fills the parent's width (-1) and wraps its height (-2).
        layoutParams = ViewGroup.LayoutParams(-1, -2)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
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
            binding.root.setBackgroundColor(theme.colors.brand.highlight.toArgb())
            with(binding.eventText) {
                setTextColor(theme.colors.neutral.inverse.toArgb())
                setLinkTextColor(theme.colors.neutral.inverse.toArgb())
            }
            val minuteColor = theme.colors.neutral.inverse.toArgb()
            with(binding.minuteView.binding) {
                minuteText.setTextColor(minuteColor)
                labelText.setTextColor(minuteColor)
            }
        } else {
            binding.root.setBackgroundColor(theme.colors.surface.secondary.toArgb())
            with(binding.eventText) {
                setTextColor(theme.colors.neutral.primary.toArgb())
                setLinkTextColor(theme.colors.brand.link.toArgb())
            }
            val minuteColor = theme.colors.neutral.tertiary.toArgb()
            with(binding.minuteView.binding) {
                minuteText.setTextColor(minuteColor)
                labelText.setTextColor(minuteColor)
            }
        }
        val imageData = model.getImageData(environment)
        // Set before the null check so a bind without media hides media shown by an earlier bind.
        binding.mediaContainer.setVisibility(if (imageData != null) View.VISIBLE else View.GONE)
        imageData?.let {
            with(binding.mediaContainer) {
                when (it) {
                    is SingleMatchImageData -> {
                        // The ratio is set on the existing params and then reassigned so the
                        // layout is remeasured. At 16:9, a 360px-wide container becomes about
                        // 202px tall.
                        val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.dimensionRatio = "16:9"
                        this.setLayoutParams(layoutParams)
                        setContent {
                            UefaTheme(theme) {
                                AndroidView(
                                    factory = { context ->
                                        AspectRatioView(context).apply {
                                            scaleType = ImageView.ScaleType.CENTER_CROP
                                            this.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
                                            this.bind(it.imageModel)
                                        }
                                    },
                                    modifier = Modifier.fillMaxSize(1f)
                                )
                            }
                        }
                    }

                    is GalleryMatchImageData -> {
                        val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                        // Clears any 16:9 ratio left by an earlier single-image bind, so the
                        // gallery fills its parent (-1 is MATCH_PARENT) in both directions.
                        layoutParams.dimensionRatio = null
                        layoutParams.width = -1
                        layoutParams.height = -1
                        this.setLayoutParams(layoutParams)

                        setContent {
                            UefaTheme(theme) {
                                GalleryComposition(
                                    Modifier.fillMaxSize(1f),
                                    it.images.toUiGalleryImages(),
                                    it.sponsor?.let { sponsor ->
                                        UiGallerySponsorData(sponsor.name, sponsor.imageUrl, sponsor.url)
                                    }
                                ) { index ->
                                    model.openGallery(this@MatchEventRegularView.context, index, it.images, it.sponsor)
                                }
                            }
                        }
                    }
                }
            }
        }

        val text = model.getText()
        with(binding.eventText) {
            setText(
                text.toUrlSpannable(
                    this@MatchEventRegularView.context,
                    if (model.isHighlighted()) {
                        // Highlighted text needs links in the inverse color to match the link
                        // color set above.
                        theme.typography.urlStyle.copy(theme.colors.neutral.inverse)
                    } else {
                        theme.typography.urlStyle
                    }
                )
            )
            // Links in the spannable only react to taps when a movement method handles them.
            movementMethod = model.getMovementMethod()
        }

        // Visibility is set in both cases so a previous bind's minute view does not linger.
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
