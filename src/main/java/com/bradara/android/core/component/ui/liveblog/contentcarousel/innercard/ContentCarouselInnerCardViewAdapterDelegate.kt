/*
 * Creates and binds inner-card views for every carousel item. Binding loads the background image,
 * sets the click listener and a themed ripple, and fills in the title and icon. Recycling releases
 * the image loader and clears the listener, title and icon, so a reused card shows nothing from
 * its previous item.
 */
package com.bradara.android.core.component.ui.liveblog.contentcarousel.innercard

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.feature.core.quanono.compose.Theme

class ContentCarouselInnerCardViewAdapterDelegate(
    private val theme: Theme
) : AbsListItemAdapterDelegate<ContentCarouselInnerCardViewModel,
    ContentCarouselInnerCardViewModel,
    ContentCarouselInnerCardViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup): ContentCarouselInnerCardViewHolder =
        ContentCarouselInnerCardViewHolder(ContentCarouselInnerCardView(parent.context))

    /**
     * Returning true for every item makes this the single view type in the carousel.
     */
    override fun isForViewType(item: ContentCarouselInnerCardViewModel, items: MutableList<ContentCarouselInnerCardViewModel>, position: Int): Boolean = true

    override fun onBindViewHolder(item: ContentCarouselInnerCardViewModel, holder: ContentCarouselInnerCardViewHolder, payloads: MutableList<Any>) {
        val theme = theme
        holder.cardView.let { cardView ->
            val backgroundImage = item.backgroundImage
            // The loader is stored before it loads so onViewRecycled can call cleanup on that same
            // loader later.
            cardView.imageLoader = backgroundImage
            backgroundImage?.let {
                cardView.binding.cardImage.let { backgroundImage.loadInto(it) }
            }

            val clickListener = item.clickListener
            // A reused holder may still carry a listener from a clickable item, so both the
            // listener and the ripple are set again on every bind. For example, a card bound with
            // a null clickListener gets no listener and no foreground.
            cardView.foreground = if (clickListener != null) {
                cardView.setOnClickListener(clickListener)
                RippleDrawable(ColorStateList.valueOf(theme.colors.palette.ripple.toArgb()), null, null)
            } else {
                cardView.setOnClickListener(null)
                null
            }

            cardView.binding.apply {
                cardTitle.text = item.title
                item.icon?.let {
                    // icon holds a drawable resource id; when it is null, the elvis branch clears
                    // any icon left from an earlier item.
                    cardIcon.setImageResource(it.toInt())
                } ?: cardIcon.setImageDrawable(null)
            }
        }
    }

    /**
     * The foreground is not reset here, but onBindViewHolder assigns it again each time the card
     * is bound.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ContentCarouselInnerCardViewHolder)?.let {
            val card = it.cardView
            card.imageLoader?.cleanup(card.binding.cardImage)
            card.imageLoader = null

            card.setOnClickListener(null)
            card.binding.cardTitle.text = null
            card.binding.cardIcon.setImageDrawable(null)
        }
    }
}
