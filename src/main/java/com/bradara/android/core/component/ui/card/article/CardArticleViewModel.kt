package com.bradara.android.core.component.ui.card.article

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.bradara.android.core.component.ui.editorspick.EditorsPickLabelViewModel
import com.bradara.android.core.component.ui.imageloader.ImageLoader

/**
 * What an article card shows: its article's image and title, its borders, its share button and editors' pick label,
 * and what a tap opens.
 */
interface CardArticleViewModel {
    fun id(): String

    fun image(): ImageLoader?

    fun title(): CharSequence

    fun showBorders(): Boolean

    fun showSharingButton(): Boolean

    fun editorsPick(): EditorsPickLabelViewModel?

    fun setupSharing(sharingButton: ImageButton, imageView: ImageView)

    fun onClickListener(): View.OnClickListener?
}
