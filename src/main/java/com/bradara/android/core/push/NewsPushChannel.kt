/*
 * Declares the breaking news and major stories channel as a singleton PushChannel, with its own
 * label resource, preference key and news notification icon.
 */
package com.bradara.android.core.push

import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.R
import com.bradara.feature.core.push.channel.PushChannel

@StabilityInferred(parameters = 0)
data object NewsPushChannel : PushChannel {
    override val titleRes = R.string.notification_channel_breaking_news_major_stories_label
    override val preferenceKey = "PREF_NOTIFICATION_BREAKING_NEWS_MAJOR_STORIES"
    override val iconRes = R.drawable.ic_notification_news
}
