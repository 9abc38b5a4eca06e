/*
 * Holds a carousel view together with the theme to bind it with.
 */
package com.bradara.android.core.component.ui.liveblog.contentcarousel

import androidx.recyclerview.widget.RecyclerView
import com.bradara.feature.core.quanono.compose.Theme

class ContentCarouselViewHolder(val carouselView: ContentCarouselView, val theme: Theme) : RecyclerView.ViewHolder(carouselView) {

    companion object
}
