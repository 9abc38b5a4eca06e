/*
 * Binds each VideoAsset of a playlist into a ContinuousPlayerItemView inside a RecyclerView and
 * forwards item clicks to a callback. onCreateViewHolder builds a bare item view. onBindViewHolder
 * dims it, fills it from the asset with the theme and attaches the click listener. onViewRecycled
 * undoes that binding, so a reused view carries no old asset, thumbnail load or player.
 */
package com.bradara.android.videoplayer.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.bradara.android.videoplayer.VideoAsset
import com.bradara.android.videoplayer.VideoAssetPlaylist
import com.bradara.feature.core.quanono.compose.Theme

internal class ContinuousPlayerAdapter(private val playlist: VideoAssetPlaylist,
                                       callback: ContinuousPlayerView,
                                       private val theme: Theme) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The constructor takes a ContinuousPlayerView, so that view must implement Callback, and
     * clicks reach it only through this interface.
     */
    private val callback: Callback = callback
    override fun getItemCount() = playlist.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ViewHolder = holder as ViewHolder
        val asset: VideoAsset = playlist[position]
        with(viewHolder.playerItemView) {
            // Every bound item starts dimmed to 0.3 alpha, and recycling resets it to the same
            // value.
            alpha = 0.3f
            bind(asset, theme)
            setOnClickListener { view -> onItemClick(viewHolder, view) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = with(parent) { ContinuousPlayerItemView(context) }
        return ViewHolder(view)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val viewHolder: ViewHolder = holder as ViewHolder
        with(viewHolder.playerItemView) {
            videoAsset = null
            alpha = 0.3f
            setOnClickListener(null)
            // Cancels any pending Picasso load into the thumbnail first, so a late result cannot
            // land on the view after it is rebound to another asset.
            Picasso.with(context).apply {
                cancelRequest(binding.thumbnail)
            }
            binding.thumbnail.setImageDrawable(null)
            // Detaching the player means a recycled item view no longer renders the current video.
            binding.videoView.player = null
        }
        super.onViewRecycled(viewHolder)
    }

    private fun onItemClick(viewHolder: ViewHolder,
                            view: View) {
        callback.onItemClick(view)
    }

    private inner class ViewHolder(val playerItemView: ContinuousPlayerItemView) : RecyclerView.ViewHolder(playerItemView)

    interface Callback {
        fun onItemClick(view: View)
    }
}
