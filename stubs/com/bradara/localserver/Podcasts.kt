// Part of the local stand-in for the app's servers: the editorial service's podcasts (PodcastApi: /v1/podcasts) over
// stubs/data/podcasts.json: each competition's show with its episodes, and the episodes' audio (silence of the
// episode's length, as WAV).
package com.bradara.localserver

import mockwebserver3.MockResponse
import okio.Buffer

class Podcasts(private val data: Json) {

    /** The show of the asked `competitionId` with its episodes, newest first; its images and audio under [origin]. */
    fun show(query: Query, origin: String): Json? {
        val show = data.list("shows").firstOrNull { it.str("competitionId") == query.one("competitionId") } ?: return null
        val episodes = show.list("episodes").sortedByDescending { it.str("publicationDate") }.map {
            it + mapOf("imageUrl" to origin + it.str("imageUrl"), "audioUrl" to origin + it.str("audioUrl"))
        }
        return show - "competitionId" + mapOf("imageUrl" to origin + show.str("imageUrl"), "episodes" to episodes)
    }

    /** The audio of episode [id] ("e1.wav"): 8 kHz 8-bit mono silence of its `durationSeconds`. */
    fun audio(file: String): MockResponse? {
        val id = file.substringBeforeLast('.')
        val episode = data.list("shows").flatMap { it.list("episodes") }.firstOrNull { it.str("id") == id } ?: return null
        val samples = 8000 * (episode.int("durationSeconds") ?: 0)
        val wav = Buffer().writeUtf8("RIFF").writeIntLe(36 + samples).writeUtf8("WAVEfmt ").writeIntLe(16)
            .writeShortLe(1).writeShortLe(1).writeIntLe(8000).writeIntLe(8000).writeShortLe(1).writeShortLe(8)
            .writeUtf8("data").writeIntLe(samples)
        repeat(samples) { wav.writeByte(0x80) }
        return MockResponse.Builder().addHeader("Content-Type", "audio/wav").body(wav).build()
    }

    companion object {
        fun load(): Podcasts {
            val stream = Podcasts::class.java.getResourceAsStream("data/podcasts.json") ?: error("data set file podcasts.json is missing")
            return Podcasts(LocalData.parse(stream.bufferedReader().use { it.readText() }))
        }
    }
}
