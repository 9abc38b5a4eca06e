package com.bradara.feature.eidos.video

import android.content.DialogInterface
import com.bradara.android.videoplayer.VideoPlayerManager

/**
 * The buttons of the video player's dialogs (one class for all, as R8 merged them): [id] 0 the error's OK,
 * 1 and 2 the failed playlist video's cancel and skip, 3 and 4 the playlist alert's OK and cancel.
 */
internal class DialogClickListener(private val activity: VideoPlayerActivity, private val id: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val manager = VideoPlayerManager.getInstance()
        when (id) {
            0, 1, 4 -> activity.finish()
            // the video after the current one of the playlist plays
            2 -> manager.skip(null, true)
            3 -> manager.resume()
        }
    }
}

/** A video player's dialog closed with back: [id] 0 the error's, 1 the failed playlist video's, 2 the playlist alert's. */
internal class DialogCancelListener(private val activity: VideoPlayerActivity, private val id: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        when (id) {
            0, 1 -> activity.finish()
            2 -> VideoPlayerManager.getInstance().resume()
        }
    }
}
