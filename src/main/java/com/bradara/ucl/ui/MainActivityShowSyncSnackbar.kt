/*
 * Shows an enabled or disabled idp sync snackbar after a delay.
 */
package com.bradara.ucl.ui

import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.feature.common.components.snackbar.SnackbarData
import com.bradara.ucl.R

import kotlinx.coroutines.delay

internal suspend fun showSyncSnackbar(context: MainActivity, idpSynced: Boolean) {
    // The three-second wait lets a newer state cancel this call under collectLatest, and the check
    // after it skips an activity that has closed meanwhile.
    delay(3000)
    if (context.isFinishing.not() && context.isDestroyed.not()) {
        context.showSnackbar(
            SnackbarData(
                message = ComposeStringBuilder(
                    if (idpSynced) R.string.idp_sync_enabled else R.string.idp_sync_disabled
                )
            )
        )
    }
}
