/*
 * Renders one player's row in a match event: a photo fetched through an image loader, the name, an
 * optional subtitle and an optional icon, all coloured from a supplied Theme. The constructor
 * inflates the layout and wires its five children. bind fills them from a player-details model,
 * and unbind releases what bind acquired. bind always calls unbind first, so the view can be
 * rebound (for example when reused in a list) without leaving a previous loader or click listener
 * attached.
 */
package com.bradara.android.core.component.ui.liveblog.matchevent.playerdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings

import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.databinding.MatchEventPlayerDetailsViewBinding
import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.feature.core.quanono.compose.Theme

@Deprecated("")
@StabilityInferred(parameters = 0)
class MatchEventPlayerDetailsView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    val binding: MatchEventPlayerDetailsViewBinding

    /**
     * The loader for the current photo is kept so unbind can clean it up from the image view; it
     * is null when the model supplied none or after unbind.
     */
    var imageLoader: ImageLoader? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.match_event_player_details_view, this)
        val contentContainer = ViewBindings.findChildViewById<View>(this, R.id.content_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.content_container)
            )
        val icon = ViewBindings.findChildViewById<ImageView>(this, R.id.icon)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.icon)
            )
        val image = ViewBindings.findChildViewById<ImageView>(this, R.id.image)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.image)
            )
        val playerName = ViewBindings.findChildViewById<TextView>(this, R.id.player_name)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.player_name)
            )
        val subtitle = ViewBindings.findChildViewById<TextView>(this, R.id.subtitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.subtitle)
            )

        binding = MatchEventPlayerDetailsViewBinding(
            this,
            contentContainer,
            icon,
            image,
            playerName,
            subtitle,
        )

        // Always overwrites any existing layout params with full width and wrapped height.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    fun bind(
        model: MatchEventPlayerDetailsViewModel,
        theme: Theme,
    ) {
        // Releases the previous loader, icon and click listener before the new model is applied.
        unbind()

        // The loader starts loading into the image view and is stored only if the model returned
        // one.
        imageLoader = model.playerImageLoader()?.also { it.loadInto(binding.image) }

        with(binding) {
            playerName.text = model.name()
            model.subtitle()?.let {
                subtitle.run {
                    isVisible = true
                    text = it
                }
            } ?: run { subtitle.isVisible = false }

            model.icon()?.let {
                icon.run {
                    isVisible = true
                    setImageResource(it)
                }
            } ?: run {
                icon.isVisible = false
                icon.setImageDrawable(null)
            }

            val backgroundDrawable =
                ContextCompat.getDrawable(context, R.drawable.rectangle_rounded_16dp)

            backgroundDrawable?.let(contentContainer::setBackground)

            // By default the container is tinted with surfaceContainer at full opacity, the name
            // uses the primary text colour and the subtitle uses the secondary colour.
            val backgroundColor = with(theme.colors) {
                surface.surfaceContainer.toArgb()
            }
            var backgroundAlpha = 1f
            var playerNameColor = with(theme.colors) {
                text.primary.toArgb()
            }
            var subtitleColor = with(theme.colors) {
                text.secondary.toArgb()
            }

            // A substituted player is greyed out: the name and subtitle both take the placeholder
            // colour, and the container drops to 0.2 alpha.
            if (model.isSubstituted()) {
                playerNameColor = with(theme.colors) {
                    text.placeholder.toArgb()
                }
                subtitleColor = playerNameColor
                backgroundAlpha = 0.2f
            }

            // A position, when present, overrides only the name colour; for example, a substituted
            // PRIMARY player gets support01 for the name, while the subtitle stays placeholder and
            // the alpha stays 0.2.
            model.position()?.let { position ->
                playerNameColor = when (position) {
                    SubstitutionPosition.PRIMARY -> {
                        with(theme.colors) { support.support01.toArgb() }
                    }

                    SubstitutionPosition.SECONDARY -> {
                        with(theme.colors) { support.support02.toArgb() }
                    }
                }
            }

            // Tints the container background, which is the rounded drawable set above when it
            // loaded.
            contentContainer.background?.setTint(backgroundColor)
            contentContainer.alpha = backgroundAlpha
            playerName.setTextColor(playerNameColor)
            subtitle.setTextColor(subtitleColor)
            // The icon shares the final name colour, including any position override.
            if (model.icon() != null) {
                icon.drawable?.setTint(playerNameColor)
            }

            this@MatchEventPlayerDetailsView.setOnClickListener(model.clickListener())
        }
    }

    /**
     * Cleans up the stored loader from the image view, clears the icon and removes the click
     * listener; with nothing bound, it just resets these to empty.
     */
    fun unbind() {
        imageLoader?.run {
            cleanup(binding.image)
        }
        imageLoader = null

        binding.icon.setImageDrawable(null)
        setOnClickListener(null)
    }
}
