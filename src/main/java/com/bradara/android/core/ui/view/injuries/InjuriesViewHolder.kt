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
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder
import com.bradara.feature.core.loader.team.TeamLogoLoader
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.homefeed.data.legacy.teasers.InjuriesHolder

@StabilityInferred(parameters = 0)
class InjuriesViewHolder(
    val binding: InjuriesViewBinding
) : FeedItemTeaserCardViewHolder(binding.root) {

    /**
     * Nothing is bound when holder is null or cardView is not an InjuriesView.
     */
    fun bindContent(theme: Theme, holder: InjuriesHolder?) {
        if (cardView is InjuriesView && holder != null) {
            val injuriesView = cardView as InjuriesView

            UiHelper.setupAutofitTextView(binding)

            val colors = theme.colors
            binding.homeTeamName.setTextColor(colors.neutral.primary.toArgb())
            binding.awayTeamName.setTextColor(colors.neutral.primary.toArgb())
            val injuriesBackground = colors.surface.secondary.toArgb()
            val injuriesTextColor = colors.neutral.primary.toArgb()
            binding.headerLayout.setBackgroundColor(injuriesBackground)
            binding.statusText.setTextColor(injuriesTextColor)

            val inflater = LayoutInflater.from(injuriesView.context)
            val homeInjuries = holder.homeInjuries
            val awayInjuries = holder.awayInjuries

            // clean existing views
            binding.homeList.removeAllViews()
            binding.awayList.removeAllViews()

            // Both margins are set in each branch, so a reused view never keeps spacing from an
            // earlier bind.
            val layoutParams = injuriesView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                if (holder.isSpaced) {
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

            // The status text is hidden on every bind.
            binding.statusText.visibility = View.GONE
            injuriesView.populateInjuries(theme, binding.homeList, homeInjuries, inflater, false)
            injuriesView.populateInjuries(theme, binding.awayList, awayInjuries, inflater, true)

            // Home team's competition id first, then away team's, then the configured default.
            val competitionId = holder.homeTeam.competitionId
                ?: (holder.awayTeam.competitionId ?: UefaCoreConfiguration.getInstance().config.competitionId)

            // Both logos load at MEDIUM size.
            val homeTeamLogoBuilder = TeamLogoLoader.forTeam(
                competitionId,
                holder.homeTeam.id,
                holder.homeTeam.code,
                holder.homeTeam.logoUrl,
                holder.homeTeam.mediumLogoUrl,
                holder.homeTeam.bigLogoUrl,
                holder.homeTeam.teamType
            ).withSize(TeamLogoLoader.Size.MEDIUM)
            TeamLogoLoader.load(homeTeamLogoBuilder, binding.homeLogo)

            val awayTeamLogoBuilder = TeamLogoLoader.forTeam(
                competitionId,
                holder.awayTeam.id,
                holder.awayTeam.code,
                holder.awayTeam.logoUrl,
                holder.awayTeam.mediumLogoUrl,
                holder.awayTeam.bigLogoUrl,
                holder.awayTeam.teamType
            ).withSize(TeamLogoLoader.Size.MEDIUM)
            TeamLogoLoader.load(awayTeamLogoBuilder, binding.awayLogo)

            binding.homeTeamName.text = holder.homeTeam.name
            binding.awayTeamName.text = holder.awayTeam.name
        }
    }

    companion object {
        /**
         * Inflated with attachToRoot false, so the parent attaches the view itself later.
         */
        fun create(parent: ViewGroup): InjuriesViewHolder {
            val inflateItemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.injuries_view, parent, false)
            val binding = InjuriesViewBinding.bind(inflateItemView)
            return InjuriesViewHolder(binding)
        }
    }
}
