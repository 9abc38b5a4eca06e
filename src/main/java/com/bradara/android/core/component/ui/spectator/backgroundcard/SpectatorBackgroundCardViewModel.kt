/*
 * Supplies what SpectatorBackgroundCardView binds; a null value hides or clears the matching part
 * of the card.
 */
package com.bradara.android.core.component.ui.spectator.backgroundcard

import android.view.View
import com.bradara.android.core.component.ui.imageloader.ImageLoader

interface SpectatorBackgroundCardViewModel {

    val imageLoader: ImageLoader?
    val title: String?
    val summary: String?
    val buttonText: String?
    val onCtaClickListener: View.OnClickListener?
}
