package com.bradara.gaminghub.eurofantasy.framework.ui.team

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bradara.gaminghub.eurofantasy.R

/**
 * What a message popup shows: the text, the accent colour of its bar and small icon, its large icon
 * (or an image url when there is no icon) and an optional small type icon.
 */
@Parcelize
data class MessageData(
    val message: String,
    @ColorRes val accentColorResId: Int,
    val icon: Icon? = null,
    val iconUri: String? = null,
    @DrawableRes val smallIcon: Int? = null,
) : Parcelable {
    companion object {
        fun warning(message: String, @DrawableRes iconResId: Int? = null, @DrawableRes smallIcon: Int? = null) =
            MessageData(message, R.color.eurofantasy_message_warning, iconResId?.let { Icon.DefaultIcon(it) }, smallIcon = smallIcon)

        /** The url's image is the icon; without a url the default drawable is. */
        fun warning(message: String, messageIconUrl: String?, @DrawableRes defaultDrawable: Int) =
            if (messageIconUrl.isNullOrEmpty()) {
                warning(message, defaultDrawable)
            } else {
                MessageData(message, R.color.eurofantasy_message_warning, iconUri = messageIconUrl)
            }

        fun success(message: String, @DrawableRes iconResId: Int? = null) =
            MessageData(message, R.color.eurofantasy_message_success, iconResId?.let { Icon.DefaultIcon(it) })

        fun info(message: String, @DrawableRes iconResId: Int? = null) =
            MessageData(message, R.color.eurofantasy_message_info, iconResId?.let { Icon.DefaultIcon(it) })

        fun info(message: String, icon: Icon) = MessageData(message, R.color.eurofantasy_message_info, icon)
    }
}
