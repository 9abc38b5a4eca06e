/*
 * Binds the club overview's key-statistics card into a ComposeView from its view binding. Each
 * bind stores the given theme and sets new composed content from the teaser's key stats and the
 * click listener. The content reads the stored theme, so a recycled holder shows the theme of its
 * latest bind.
 */
package com.bradara.android.core.ui.club.overview.viewholder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.databinding.ClubOverviewKeyStatsBinding
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.club.overview.viewmodel.OverviewStatsTeaser
import com.bradara.android.core.ui.club.stats.compose.ClubKeyStatsComponent
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * The club overview's key statistics card ([OverviewStatsTeaser]): its title, the wins, draws and losses as a donut
 * and the table; a tap hands the item to the click listener.
 */
class OverviewStatsHolder(val binding: ClubOverviewKeyStatsBinding, theme: Theme) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set from the constructor, then replaced on every bind before the content is set.
     */
    private var theme: Theme = theme

    fun bind(teaser: FeedItemTeaser, theme: Theme, onItemClick: ((FeedItemTeaser) -> Unit)?) {
        this.theme = theme
        // Precondition: the item's teaser must be an OverviewStatsTeaser, or this cast throws.
        val keyStats = (teaser.teaser as OverviewStatsTeaser).keyStats
        // setContent replaces the previous composition, so a recycled holder shows only the new
        // item.
        binding.composeView.setContent {
            UefaTheme(theme = this.theme) {
                // With no listener, clickable is disabled, so the card takes no taps and shows no
                // press feedback.
                Column(
                    Modifier.fillMaxWidth().clickable(enabled = onItemClick != null) { onItemClick?.invoke(teaser) }
                        .padding(UefaTheme.dimensions.spacing.m)
                ) {
                    // The title is a string resource id carried in the key stats.
                    Text(text = stringResource(keyStats.title), color = UefaTheme.colors.text.primary, fontWeight = FontWeight.Bold)
                    ClubKeyStatsComponent(stats = keyStats)
                }
            }
        }
    }
}
