/*
 * Builds three fixed snackbar payloads, each pairing a ComposeStringBuilder over a string resource
 * with an icon drawable.
 */
package com.bradara.feature.podcast.components

import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.feature.common.components.snackbar.SnackbarData

/**
 * Class containing the Snackbar data for each message
 */
internal class AudioShowSnackbarMessages {

    /**
     * Playback-failure text shown with the not-live icon.
     */
    val firstMessage = SnackbarData(
        message = ComposeStringBuilder(R.string.cd_play_broadcast_failure),
        drawableId = R.drawable.ic_not_live_tv_24
    )

    /**
     * Lost-broadcast text shown with the no-internet icon.
     */
    val secondMessage = SnackbarData(
        message = ComposeStringBuilder(R.string.cd_play_broadcast_lost),
        drawableId = R.drawable.ic_no_internet_24
    )

    /**
     * Informational broadcast text shown with the error-outline icon.
     */
    val thirdMessage = SnackbarData(
        message = ComposeStringBuilder(R.string.cd_play_broadcast_info),
        drawableId = R.drawable.ic_error_outline_24
    )

}
