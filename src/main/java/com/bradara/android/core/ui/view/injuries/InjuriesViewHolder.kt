/*
 * Binds a feed card that shows the home and away missing-player tables side by side. bind looks up
 * the current competition's theme through a Hilt entry point and hands it to bindContent.
 * bindContent styles the header and team names, clears both lists, sets the card's vertical
 * margins and fills the lists through InjuriesView.populateInjuries, with the away list
 * right-aligned. It then loads both team logos and names. displayFeedItemTeaser is the feed's
 * entry point and binds only when the teaser is an InjuriesTeaser that carries a holder.
 */
package com.bradara.android.core.ui.view.injuries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.toArgb
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.databinding.InjuriesViewBinding
import com.bradara.android.core.helper.UiHelper
import com.bradara.android.core.rest.model.InjuriesTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder
import com.bradara.android.core.helper.TeamLogoLoader
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.android.core.ui.matchdetail.liveblog.info.matchinfo.Themes
import dagger.hilt.android.EntryPointAccessors

@StabilityInferred(parameters = 0)
class InjuriesViewHolder(
    val binding: InjuriesViewBinding
) : FeedItemTeaserCardViewHolder(binding.root) {

    fun bindContent(theme: Theme, holder: InjuriesHolder?) {
        // If the card view is not an InjuriesView or holder is null, nothing is changed, so a
        // recycled holder keeps whatever it showed before.
        if (cardView is InjuriesView && holder != null) {
            val injuriesView = cardView as InjuriesView

            UiHelper.setUpTextViewSync(binding.homeTeamName, binding.awayTeamName)

            // The header background uses the theme's secondary surface color, and every text here
            // uses the primary text color.
            val colors = theme.colors
            binding.homeTeamName.setTextColor(colors.neutral.textPrimary.toArgb())
            binding.awayTeamName.setTextColor(colors.neutral.textPrimary.toArgb())
            val injuriesBackground = colors.surface.secondary.toArgb()
            val injuriesTextColor = colors.neutral.textPrimary.toArgb()
            binding.headerLayout.setBackgroundColor(injuriesBackground)
            binding.statusText.setTextColor(injuriesTextColor)

            val inflater = LayoutInflater.from(injuriesView.context)
            val homeInjuries = holder.homeInjuredPlayers
            val awayInjuries = holder.awayInjuredPlayers

            // clean existing views
            binding.homeList.removeAllViews()
            binding.awayList.removeAllViews()

            val layoutParams = injuriesView.layoutParams
            // Margins are changed only when the card's params support them. The top and bottom
            // margins take the horizontal teaser margin when addTopBottomMargin is set and are
            // reset to zero otherwise, so recycling keeps no stale margins.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                if (holder.addTopBottomMargin) {
                    val width = injuriesView.context.resources
                        .getDimensionPixelSize(R.dimen.main_feed_margin_teaser_horizontal)
                    layoutParams.topMargin = width
                    layoutParams.bottomMargin = width
                } else {
                    layoutParams.topMargin = 0
                    layoutParams.bottomMargin = 0
                }

                // set layout params
                injuriesView.layoutParams = layoutParams
            }

            // The status text is hidden on every bind before the tables are filled.
            binding.statusText.visibility = View.GONE
            // The home list is left-aligned with false, and the away list is right-aligned with
            // true.
            injuriesView.populateInjuries(theme, binding.homeList, homeInjuries, inflater, false)
            injuriesView.populateInjuries(theme, binding.awayList, awayInjuries, inflater, true)

            // Both logos are requested at MEDIUM size straight into their image views.
            TeamLogoLoader.load(holder.homeTeam.logoHolder).withSize(TeamLogoLoader.Size.MEDIUM).into(binding.homeLogo)
            TeamLogoLoader.load(holder.awayTeam.logoHolder).withSize(TeamLogoLoader.Size.MEDIUM).into(binding.awayLogo)

            binding.homeTeamName.text = holder.homeTeam.displayName
            binding.awayTeamName.text = holder.awayTeam.displayName
        }
    }

    /**
     * Binds the holder in the theme of the app's current competition (the live blog's injuries posts).
     */
    fun bind(holder: InjuriesHolder) {
        // The entry point is read from the application context on every bind to get the
        // competition theme factory.
        val themes = EntryPointAccessors.fromApplication(itemView.context.applicationContext, Themes::class.java)
        val competitionId = UefaCoreConfiguration.get().currentCompetition?.competitionId.orEmpty()
        bindContent(themes.competitionThemeFactory().create(competitionId).theme, holder)
    }

    /**
     * A feed's injuries teaser shows its holder once the feed has loaded it.
     */
    override fun displayFeedItemTeaser(feedItemTeaser: FeedItemTeaser) {
        (feedItemTeaser.teaser as? InjuriesTeaser)?.injuriesHolder?.let { bind(it) }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): InjuriesViewHolder {
            val inflateItemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.injuries_view, parent, false)
            val binding = InjuriesViewBinding.bind(inflateItemView)
            return InjuriesViewHolder(binding)
        }
    }
}
