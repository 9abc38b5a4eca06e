// Stand-in for the mycrocast "play by ear" SDK's live stream player (mediasoup over WebRTC; served by no registry):
// it connects to no stream and plays no sound, it only holds which match's commentary plays, and in which language.
package de.mycrocast.android.play_by_ear.sdk.livestream.player.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MediasoupPlayer {

    private val _playing = MutableStateFlow<String?>(null)

    /** The stream that plays (`matchId/language`), or null. */
    val playing: StateFlow<String?> = _playing

    fun play(matchId: String, language: String) {
        _playing.value = "$matchId/$language"
    }

    fun stop() {
        _playing.value = null
    }
}
