package com.bradara.android.videoplayer

/**
 * The assets the player goes through, with the one that plays now. The list holds one asset until the
 * videos beside it (the same subtype, a teaser list) are loaded.
 */
class VideoAssetPlaylist(assets: List<VideoAsset>?, index: Int) : ArrayList<VideoAsset>(assets ?: emptyList()) {

    constructor(asset: VideoAsset) : this(listOf(asset), 0)

    var currentIndex: Int = index
        private set

    var currentItem: VideoAsset
        get() = get(currentIndex)
        set(value) {
            select(value)
        }

    fun currentAsset(): VideoAsset = currentItem

    fun current(): VideoAsset = currentItem

    /** Whether the list holds more than the asset it was opened with. */
    fun hasPlaylist(): Boolean = size > 1

    fun isLoaded(): Boolean = hasPlaylist()

    fun hasMultipleItems(): Boolean = size > 1

    fun hasNext(): Boolean = currentIndex < size - 1

    fun allowsPrevious(): Boolean = hasMultipleItems()

    /** Makes the given asset (or the one equal to it) the current one; an asset not in the list changes nothing. */
    fun select(asset: VideoAsset) {
        val index = indexOf(asset)
        if (index >= 0) currentIndex = index
    }

    /** Puts the given instance in the place of the equal asset in the list. */
    fun updateAsset(asset: VideoAsset) {
        val index = indexOf(asset)
        if (index >= 0) set(index, asset)
    }

    override fun clear() {
        super.clear()
        currentIndex = 0
    }
}
