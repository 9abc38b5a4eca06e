package com.bradara.gaminghub.eurofantasy.framework.ui.team

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** The large icon of a message popup: a drawable, or a short text on a background. */
sealed class Icon : Parcelable {
    @Parcelize
    data class DefaultIcon(@DrawableRes val drawableId: Int) : Icon()

    @Parcelize
    data class TextIcon(
        @DrawableRes val background: Int,
        val text: String,
        @ColorRes val textColorId: Int,
    ) : Icon()
}
