/*
 * Presents stored message-card data as a cold Flow of MessageCardData layered over a Preferences
 * flow. Decoding happens per snapshot inside MessageCardDataCollector.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import androidx.datastore.preferences.core.Preferences
import com.bradara.gaminghub.eurofantasy.business.data.NotificationMessageCardPrefManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageCardDataFlow(
    private val flow: Flow<Preferences>,
    private val manager: DataStoreManagerImpl
) : Flow<NotificationMessageCardPrefManager.MessageCardData> {
    override suspend fun collect(collector: FlowCollector<NotificationMessageCardPrefManager.MessageCardData>) {
        // Collection is delegated upstream through a fresh adapter that carries the manager, which
        // is needed for its dataSerializer.
        flow.collect(MessageCardDataCollector(collector, manager))
    }
}
