/*
 * Shows a snackbar when the sync state changes; collectLatest cancels a still-delayed snackbar if
 * a newer state arrives.
 */
package com.bradara.ucl.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun observeIdpSync(context: MainActivity) {
    context.idpSyncController.syncState
        .distinctUntilChanged()
        .collectLatest { synced ->
            showSyncSnackbar(context, idpSynced = synced)
        }
}
