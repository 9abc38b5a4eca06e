/*
 * Holds one message card record, observed as a nullable Flow and replaced or removed through
 * suspend calls.
 */
package com.bradara.gaminghub.eurofantasy.business.data

import kotlinx.coroutines.flow.Flow

interface NotificationMessageCardPrefManager {

    /**
     * Every default updatedAt is the clock time when the instance is built.
     */
    data class MessageCardData(
        val tourId: String = "",
        val isDismissed: Boolean = false,
        val updatedAt: Long = System.currentTimeMillis()
    )

    val messageCardData: Flow<MessageCardData?>

    suspend fun setMessageCardData(messageCardData: MessageCardData)

    suspend fun removeMessageCardData()
}
