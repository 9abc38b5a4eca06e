package com.bradara.android.videoplayer

/** The frame of a video, as its cards size it. */
enum class VideoFormat {
    Wide,
    Square,
    Portrait,
}
