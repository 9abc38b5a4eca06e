/*
 * Decodes the message-card JSON held under notificationMessageCardData in each Preferences
 * snapshot. It uses the manager's dataSerializer to build a MessageCardData and emits one object
 * per snapshot to the downstream collector.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import com.bradara.gaminghub.eurofantasy.business.data.NotificationMessageCardPrefManager
import kotlinx.coroutines.flow.FlowCollector

class MessageCardDataCollector(
    private val collector: FlowCollector<NotificationMessageCardPrefManager.MessageCardData>,
    private val manager: DataStoreManagerImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key is not defaulted here. The possibly-absent value goes straight to
        // fromJson, so that serializer decides the outcome.
        collector.emit(
            manager.dataSerializer.fromJson(
                value[DataStoreManagerImpl.Keys.notificationMessageCardData],
                NotificationMessageCardPrefManager.MessageCardData::class.java
            )
        )
    }
}
