package com.bradara.android.core.component.ui.card.video

import android.view.View
import androidx.annotation.DrawableRes
import com.bradara.android.core.component.ui.editorspick.EditorsPickLabelViewModel
import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.videoplayer.VideoAsset

/**
 * What a video card shows and plays: its video's title, image, duration and asset, and whether it asks for a login.
 */
interface CardVideoViewModel {
    fun id(): String

    fun videoAsset(): VideoAsset

    fun imageLoader(): ImageLoader

    fun title(): CharSequence

    fun showTitle(): Boolean

    fun hideBorders(): Boolean

    fun showDuration(): Boolean

    fun duration(): String?

    fun editorsPick(): EditorsPickLabelViewModel?

    fun showLogin(): Boolean

    @DrawableRes
    fun icon(): Int

    fun clickListener(): View.OnClickListener
}
