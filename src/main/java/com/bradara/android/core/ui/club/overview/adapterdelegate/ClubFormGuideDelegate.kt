/*
 * Renders a club's recent-match form guide as one row in a delegated adapter list, with a
 * collapsed view and an expanded view that the user toggles by tapping the row. isForViewType
 * claims TEAM_FORM_GUIDE items, and onCreateViewHolder inflates the binding once per holder. Each
 * bind resets the row to collapsed, installs the tap toggle and fills the match slots. Slots are
 * paired by child index across the two layouts, and slots past the end of the match list are
 * hidden.
 */
package com.bradara.android.core.ui.club.overview.adapterdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.databinding.ClubStatsFormguideBinding
import com.bradara.android.core.rest.model.ClubFormGuideTeaser
import com.bradara.android.core.ui.club.stats.viewholder.ClubFormGuideViewHolder
import com.bradara.android.core.ui.view.FormGuideMatchViewHolder
import com.bradara.android.core.util.Animator.rotate
import com.bradara.feature.common.datamodels.general.FeedItemTeaser
import com.bradara.feature.core.quanono.compose.Theme

/**
 * The theme supplies the row background in bind, and it is also handed to each created holder.
 */
internal class ClubFormGuideDelegate(
    private val theme: Theme,
) :
    AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, ClubFormGuideViewHolder>() {

    override fun isForViewType(
        item: FeedItemTeaser,
        items: MutableList<FeedItemTeaser>,
        position: Int
    ): Boolean =
        FeedItemTeaser.Type.TEAM_FORM_GUIDE == item.type

    override fun onCreateViewHolder(parent: ViewGroup): ClubFormGuideViewHolder = ClubFormGuideViewHolder(
        ClubStatsFormguideBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        ), theme
    )

    override fun onBindViewHolder(
        item: FeedItemTeaser,
        holder: ClubFormGuideViewHolder,
        payloads: MutableList<Any>,
    ) {
        // isForViewType checks only the item type, so every TEAM_FORM_GUIDE item must carry a
        // ClubFormGuideTeaser or this cast throws.
        val formGuideTeaser = item.teaser as ClubFormGuideTeaser
        val dataModel = formGuideTeaser.formGuideModel

        // Holders are recycled, so every bind forces the collapsed state: normal layout shown,
        // expanded layout hidden, arrow at 180°. A tap on the previously bound item may have left
        // the holder expanded.
        holder.binding.apply {
            this@apply.root.setBackgroundColor(theme.colors.backgrounds.background4.toArgb())
            this@apply.normalLayout.setVisibility(View.VISIBLE)
            this@apply.expandedLayout.setVisibility(View.GONE)
            this@apply.expandCollapseArrow.rotate(180f)
        }

        holder.itemView.setOnClickListener {
            holder.binding.apply {
                // The toggle runs only while the arrow is enabled. Flipping isEnabled below
                // changes this guard for the next tap.
                if (expandCollapseArrow.isEnabled) {
                    expandCollapseArrow
                        .apply {
                            // The target angle is chosen before the layouts swap. If the expanded
                            // layout is showing, the row is collapsing and goes back to 180°, the
                            // angle bind sets. Otherwise it turns to 0°.
                            rotate(
                                if (expandedLayout.getVisibility() == View.VISIBLE) 180f
                                else 0f
                            )

                            isEnabled = !isEnabled
                        }
                    // Each layout inverts its own visibility. The two stay opposite only because
                    // bind starts them that way.
                    normalLayout.apply {
                        setVisibility(
                            if (getVisibility() == View.VISIBLE)
                                View.GONE
                            else
                                View.VISIBLE
                        )
                    }
                    expandedLayout.apply {
                        setVisibility(
                            if (getVisibility() == View.VISIBLE)
                                View.GONE
                            else
                                View.VISIBLE
                        )
                    }
                }
            }
        }

        // Index i of normalLayout and index i of expandedLayout form one match slot, so the two
        // layouts must list their slots in the same order. For example, with 5 slots and 3
        // matches, slots 0–2 are bound and slots 3 and 4 are hidden.
        for (index in 0..<holder.binding.normalLayout.childCount) {
            val normalLayoutChild =
                holder.binding.normalLayout.getChildAt(index) as TextView
            val extendedLayoutChild =
                holder.binding.expandedLayout.getChildAt(index)

            FormGuideMatchViewHolder(normalLayoutChild, extendedLayoutChild).let {
                if (index < dataModel.matches.size) {
                    // A null entry inside the list range leaves that slot unbound and does not
                    // hide it.
                    dataModel.matches[index]?.let { model ->
                        it.bind(model)
                    }
                } else {
                    // no match for this slot: hide both of its views
                    extendedLayoutChild.setVisibility(View.GONE)
                    normalLayoutChild.setVisibility(View.GONE)
                }
            }

        }


    }
}
