/*
 * Lists what SpectatorSimpleCardView binds; each property is nullable, and a null one hides the
 * matching part of the card.
 */
package com.bradara.android.core.component.ui.spectator.simplecard

import android.view.View
import com.bradara.android.core.component.ui.imageloader.ImageLoader

interface SpectatorSimpleCardViewModel {

    val imageLoader: ImageLoader?
    val title: String?
    val summary: String?
    val description: String?
    val buttonText: String?
    val onCtaClickListener: View.OnClickListener?
}
