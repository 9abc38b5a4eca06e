package com.bradara.android.videoplayer.ui

interface AutoPlayable {
    /**
     * Called when this item loses the active slot or no playable remains mostly visible.
     */
    fun stopPlayback()

    interface Callback
}
