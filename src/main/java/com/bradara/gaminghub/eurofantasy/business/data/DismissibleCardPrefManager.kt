/*
 * Keyed dismissed-card versions: read as a nullable String Flow, set and cleared by suspend calls.
 */
package com.bradara.gaminghub.eurofantasy.business.data

import kotlinx.coroutines.flow.Flow

interface DismissibleCardPrefManager {
    fun getDismissCardVersion(key: String): Flow<String?>

    suspend fun setDismissCardVersion(key: String, version: String)

    suspend fun clearDismissibleCard()
}
