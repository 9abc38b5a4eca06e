/*
 * Shows a match-info header row with a title and a "read more" action in a delegated adapter list.
 * The delegate handles MATCH_INFO_HEADER items. On each bind it paints the theme background and
 * sets the title from the teaser's text builder. The title is tinted gray when the teaser has
 * round info and transparent otherwise. The same nullable click callback goes to the created
 * holder and to the action button's listener.
 */
package com.bradara.android.core.ui.club.overview.adapterdelegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.R
import com.bradara.android.core.databinding.MatchInfoHeaderBinding
import com.bradara.android.core.ui.club.overview.viewholder.MatchInfoHeaderViewHolder
import com.bradara.android.core.ui.club.overview.viewmodel.MatchInfoHeaderTeaser
import com.bradara.feature.common.datamodels.general.FeedItemTeaser
import com.bradara.feature.core.quanono.compose.Theme

class MachInfoHeaderDelegate(
    private val theme: Theme,
    onItemClick: ((FeedItemTeaser) -> Unit)?,
) : AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, MatchInfoHeaderViewHolder>() {

    /**
     * The value may be null, and every use calls it with a safe call, so a null callback makes
     * taps do nothing.
     */
    private val onItemClick: ((FeedItemTeaser) -> Unit)?

    init {
        this.onItemClick = onItemClick
    }

    override fun isForViewType(
        item: FeedItemTeaser,
        items: MutableList<FeedItemTeaser>,
        position: Int
    ): Boolean =
        FeedItemTeaser.Type.MATCH_INFO_HEADER == item.type

    override fun onBindViewHolder(
        item: FeedItemTeaser,
        holder: MatchInfoHeaderViewHolder,
        payloads: MutableList<Any>
    ) {
        val colors = theme.colors
        holder.itemView.setBackgroundColor(colors.backgrounds.background.toArgb())

        // MATCH_INFO_HEADER items must carry a MatchInfoHeaderTeaser, or this cast throws.
        val teaser = item.teaser as MatchInfoHeaderTeaser

        holder.binding.matchInfoHeaderTitle.setText(teaser.title.build(holder.context))

        // The title text is always set. Without round info it is drawn transparent, so it keeps
        // its space but cannot be seen.
        val textColor =
            if (teaser.hasRoundInfo) {
                R.color.gray
            } else {
                R.color.transparent
            }.let {
                ContextCompat.getColor(holder.context, it)
            }

        holder.binding.matchInfoHeaderTitle.setTextColor(textColor)

        holder.binding.matchInfoHeaderAction.apply {
            // The listener is reset on every bind, so a recycled holder reports the item it
            // currently shows.
            setOnClickListener { onItemClick?.invoke(item) }
            setTextColor(colors.texts.body3.toArgb())
            setText(holder.context.getString(R.string.actionItem_read_more))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup) = MatchInfoHeaderViewHolder(
        MatchInfoHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ), onItemClick
    )
}
