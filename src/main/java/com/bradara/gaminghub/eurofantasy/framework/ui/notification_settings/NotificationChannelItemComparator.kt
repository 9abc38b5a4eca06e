package com.bradara.gaminghub.eurofantasy.framework.ui.notification_settings

import androidx.recyclerview.widget.DiffUtil
import com.bradara.gaminghub.core.library.model.NotificationChannel

/** Channel rows are the same item when they have the same key. */
val notificationChannelItemComparator = object : DiffUtil.ItemCallback<NotificationChannel>() {
    override fun areItemsTheSame(oldItem: NotificationChannel, newItem: NotificationChannel): Boolean =
        oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: NotificationChannel, newItem: NotificationChannel): Boolean =
        oldItem == newItem
}
