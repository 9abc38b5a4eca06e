package com.bradara.android.videoplayer

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * One video of the player: the editorial data shown with it (title, image, subtype, publication date) and,
 * once its access rights are known, the URL of its stream. Assets are equal when their ids are (streams
 * without an id when their URLs are), so a fetched copy finds its place in a playlist.
 */
@Parcelize
class VideoAsset(
    var id: String?,
    var title: String? = null,
    var subtitle: String? = null,
    var imageUrl: String? = null,
    var subtype: String? = null,
    var publishDate: Date? = null,
    var url: String? = null,
    var vastUrl: String? = null,
    var trackingLabel: String? = null,
    var isLive: Boolean = false,
    var isLocked: Boolean = false,
    var isAd: Boolean = false,
    var isVertical: Boolean = false,
    var retryCount: Int = 0,
) : Parcelable {

    val videoId: String? get() = id
    val subType: String? get() = subtype
    val publicationDate: Date? get() = publishDate
    val thumbnailUrl: String? get() = imageUrl
    val streamUrl: String? get() = url

    val videoUrlRetryCount: Int get() = retryCount

    /** Not watchable yet (e.g. published later): the player shows it as coming soon. */
    @IgnoredOnParcel
    var isComingSoon: Boolean = false

    @IgnoredOnParcel
    var duration: Long? = null

    @IgnoredOnParcel
    var seasonId: String? = null

    /** How the asset may be watched, from its access rights: their stream becomes the asset's. */
    @IgnoredOnParcel
    var accessType: AccessType? = null
        set(value) {
            field = value
            value?.streamUrl?.let { url = it }
        }

    /** Access to an asset: the URL of its stream. */
    class AccessType(val streamUrl: String?)

    fun bumpVideoUrlRetryCount() {
        retryCount++
    }

    fun resetVideoUrlRetryCount() {
        retryCount = 0
    }

    /**
     * Takes the editorial data fetched from the back-end; the stream URL and the lock stay as they were
     * unless the fetched asset has a URL.
     */
    fun updateFrom(other: VideoAsset) {
        title = other.title ?: title
        subtitle = other.subtitle ?: subtitle
        imageUrl = other.imageUrl ?: imageUrl
        subtype = other.subtype ?: subtype
        publishDate = other.publishDate ?: publishDate
        vastUrl = other.vastUrl ?: vastUrl
        other.url?.let {
            url = it
            isLocked = other.isLocked
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoAsset) return false
        return if (id != null || other.id != null) id == other.id else url == other.url
    }

    override fun hashCode(): Int = (id ?: url)?.hashCode() ?: 0

    override fun toString(): String = "VideoAsset(id=$id, title=$title, url=$url)"

    class Builder(private val id: String?) {
        private var title: String? = null
        private var subtitle: String? = null
        private var imageUrl: String? = null
        private var subType: String? = null
        private var publicationDate: Date? = null
        private var adUrl: String? = null

        fun title(title: String?) = apply { this.title = title }
        fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
        fun subType(subType: String?) = apply { this.subType = subType }
        fun publicationDate(publicationDate: Date?) = apply { this.publicationDate = publicationDate }
        fun adUrl(adUrl: String?) = apply { this.adUrl = adUrl }

        fun build() = VideoAsset(
            id = id,
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            subtype = subType,
            publishDate = publicationDate,
            vastUrl = adUrl,
        )
    }

    companion object {
        /** An asset known by its id only; its data and stream are loaded by the player. */
        @JvmStatic
        fun create(id: String): VideoAsset = Builder(id).build()

        /** An asset with the editorial data that a playlist hands in. */
        @JvmStatic
        fun create(id: String, title: String?, imageUrl: String?, subType: String?, publicationDate: Date?): VideoAsset =
            Builder(id).title(title).imageUrl(imageUrl).subType(subType).publicationDate(publicationDate).build()

        /** A live stream: no id, its URL plays as it is. */
        @JvmStatic
        fun forLiveStream(streamUrl: String, title: String?, trackingLabel: String?, subType: String?): VideoAsset =
            VideoAsset(id = null, title = title, subtype = subType, url = streamUrl, trackingLabel = trackingLabel, isLive = true)
    }
}
