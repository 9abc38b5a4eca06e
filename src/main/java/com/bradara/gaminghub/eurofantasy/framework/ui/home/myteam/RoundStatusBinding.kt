/*
 * Fills the round-status strip of the My Team screen for the selected match day: one icon, a label
 * and a value text, plus a separate subs-locked icon that sits on the outer fragment binding. A
 * single function switches on the fixture state of the match day. Each branch sets the visibility
 * of all three strip views and of the subs-locked icon, then sets the image, size, tint, text and
 * text appearance of the views it shows. Label texts come from `Store` translations, deadline
 * texts come from `FantasyRelativeTimeFormatter`, and booster state is read from `UserTeam`.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.LimitlessBoosterStatus
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.WildCardStatus
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.GamePlayState
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getBoosterStatus
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getWildcardStatus
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.helper.date.FantasyRelativeTimeFormatter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewHeight
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewWidth
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toColorStateList
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel

/**
 * Renders the strip for one match day. `model` supplies the fixture state, the match day number
 * and the deadline. `userTeam` supplies the wildcard and limitless usage. `state` is only
 * consulted in the LIVE branch, where a null value counts as no point calculation in progress and
 * as no subs lock.
 */
fun bindRoundStatusMessage(
    binding: EurofantasyFragmentMyTeamBinding,
    model: MatchDayUiModel,
    userTeam: UserTeam,
    state: GamePlayState?,
    store: Store,
    relativeTimeFormatter: FantasyRelativeTimeFormatter
) {

    val roundStatusBinding = binding.inclRoundStatus

    // If `matchDayDetail` is null, the subject is null and control falls to the final `else`,
    // which hides the whole strip and the subs-locked icon.
    when (model.matchDayDetail?.getFixtureState()) {
        FixtureStates.TRANSFER -> {
            roundStatusBinding.ivLeftLabelIcon.show()
            roundStatusBinding.tvLeftLabel.show()
            roundStatusBinding.tvLeftLabelValue.show()

            roundStatusBinding.ivLeftLabelIcon.setImageResource(R.drawable.eurofantasy_ic_gaming_transfer)
            // Static icons are sized to 16 and the animated LIVE booster icons to 26. For that
            // reason, every branch that shows the icon sets its size again.
            roundStatusBinding.ivLeftLabelIcon.setViewWidth(16.getPx())
            roundStatusBinding.ivLeftLabelIcon.setViewHeight(16.getPx())
            roundStatusBinding.tvLeftLabel.text = store.getTranslation("transferDeadline")

            // A null deadline is passed on as an empty string. The SUBSTITUTION branch passes the
            // same date pattern string to the formatter.
            roundStatusBinding.tvLeftLabelValue.text =
                relativeTimeFormatter.formatDeadlineRelativeTime(
                    model.fixture.deadlineLocalWithOffset ?: "",
                    "MM/dd/yyyy HH:mm:ss"
                )

            // The tint is reapplied on every bind because the LIVE booster branches set it to
            // null. Without this line, a strip that was last shown in LIVE would keep an untinted
            // icon.
            roundStatusBinding.ivLeftLabelIcon.imageTintList = binding.root.context.getContextCompactColor(
                R.color.eurofantasy_fantasy_text02).toColorStateList()

            roundStatusBinding.tvLeftLabel.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_RoundStatus_LabelTextAppearnce)
            roundStatusBinding.tvLeftLabelValue.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_RoundStatus_ValueTextStyle)

            // The subs-locked icon can only become visible in the LIVE branch, so every other
            // branch hides it.
            binding.ivSubsLocked.hide()
        }

        // The layout matches TRANSFER and differs only in the icon drawable and the translation
        // key `subsDeadline`.
        FixtureStates.SUBSTITUTION -> {
            roundStatusBinding.ivLeftLabelIcon.show()
            roundStatusBinding.tvLeftLabel.show()
            roundStatusBinding.tvLeftLabelValue.show()

            roundStatusBinding.ivLeftLabelIcon.setImageResource(R.drawable.eurofantasy_ic_gaming_substitution)
            roundStatusBinding.ivLeftLabelIcon.setViewWidth(16.getPx())
            roundStatusBinding.ivLeftLabelIcon.setViewHeight(16.getPx())
            roundStatusBinding.tvLeftLabel.text = store.getTranslation("subsDeadline")
            roundStatusBinding.tvLeftLabelValue.text =
                relativeTimeFormatter.formatDeadlineRelativeTime(
                    model.fixture.deadlineLocalWithOffset ?: "",
                    "MM/dd/yyyy HH:mm:ss"
                )

            roundStatusBinding.ivLeftLabelIcon.imageTintList = binding.root.context.getContextCompactColor(
                R.color.eurofantasy_fantasy_text02).toColorStateList()

            roundStatusBinding.tvLeftLabel.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_RoundStatus_LabelTextAppearnce)
            roundStatusBinding.tvLeftLabelValue.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_RoundStatus_ValueTextStyle)

            binding.ivSubsLocked.hide()
        }

        FixtureStates.LIVE -> {

            // Point calculation takes precedence over any booster message. Only the label is shown
            // here, so the booster checks below are skipped entirely while
            // `isPointCalculationInProgress` is true.
            if (state != null && state.isPointCalculationInProgress) {
                roundStatusBinding.ivLeftLabelIcon.hide()
                roundStatusBinding.tvLeftLabel.show()
                roundStatusBinding.tvLeftLabelValue.hide()

                roundStatusBinding.tvLeftLabel.text =
                    store.getTranslation("ptsCalcInProggMyTeam") { "Your points are being calculated" }
                roundStatusBinding.tvLeftLabel.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_RoundStatus_PointCalculationActiveTextAppearance)
            } else {

                // The wildcard is tested before limitless in the `when` below. If both statuses
                // were `USED_IN_CURRENT` for this match day, only the wildcard message would
                // appear.
                val isWildcardActiveForCurrent = userTeam.getWildcardStatus(model.matchDay) == WildCardStatus.USED_IN_CURRENT
                val isLimitlessActiveForCurrent = userTeam.getBoosterStatus(model.matchDay) == LimitlessBoosterStatus.USED_IN_CURRENT
                
                when {
                    isWildcardActiveForCurrent -> {
                        roundStatusBinding.ivLeftLabelIcon.show()
                        roundStatusBinding.tvLeftLabel.hide()
                        roundStatusBinding.tvLeftLabelValue.show()

                        // Wildcard Active - Using animated blinking icon
                        roundStatusBinding.ivLeftLabelIcon.imageTintList = null
                        roundStatusBinding.ivLeftLabelIcon.setImageResource(R.drawable.eurofantasy_ic_wildcard_active_blink_effect)
                        // The icon size is set after the image, so the animated drawable is shown
                        // at 26 rather than the 16 left by the other branches.
                        roundStatusBinding.ivLeftLabelIcon.setViewWidth(26.getPx())
                        roundStatusBinding.ivLeftLabelIcon.setViewHeight(26.getPx())
                        roundStatusBinding.tvLeftLabelValue.text = store.getTranslation("wildcard_active")
                        // Only the value text is styled, because the label is hidden in this case.
                        // The booster name is therefore carried by `tvLeftLabelValue`, not
                        // `tvLeftLabel`.
                        roundStatusBinding.tvLeftLabelValue.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_RoundStatus_BoosterActiveTextAppearance)
                    }

                    isLimitlessActiveForCurrent -> {
                        roundStatusBinding.ivLeftLabelIcon.show()
                        roundStatusBinding.tvLeftLabel.hide()
                        roundStatusBinding.tvLeftLabelValue.show()

                        // Limitless Active - Using animated blinking icon
                        roundStatusBinding.ivLeftLabelIcon.imageTintList = null
                        roundStatusBinding.ivLeftLabelIcon.setImageResource(R.drawable.eurofantasy_ic_limitless_active_blink_effect)
                        roundStatusBinding.ivLeftLabelIcon.setViewWidth(26.getPx())
                        roundStatusBinding.ivLeftLabelIcon.setViewHeight(26.getPx())
                        roundStatusBinding.tvLeftLabel.hide()
                        roundStatusBinding.tvLeftLabelValue.text = store.getTranslation("limitless_active")
                        roundStatusBinding.tvLeftLabelValue.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_RoundStatus_BoosterActiveTextAppearance)
                    }

                    else -> {
                        // In a LIVE round with no calculation in progress and no booster used for
                        // this match day, the strip is blank. The subs-locked icon below is still
                        // evaluated.
                        roundStatusBinding.ivLeftLabelIcon.hide()
                        roundStatusBinding.tvLeftLabel.hide()
                        roundStatusBinding.tvLeftLabelValue.hide()
                    }
                }
            }

            // Subs lock icon is shown only when a game state exists and the last GD is not live
            if (state != null && !state.isLastGDLive) {
                // For example, with a non-null state and `isLastGDLive` false, the lock is shown.
                // A null state or `isLastGDLive` true hides it.
                binding.ivSubsLocked.show()
            } else {
                binding.ivSubsLocked.hide()
            }

        }

        FixtureStates.VIEWPOINT -> {
            // The tint is set once before choosing the case, so it applies to whichever static
            // icon follows. In the `else` case the icon is hidden, so the tint has no visible
            // effect.
            roundStatusBinding.ivLeftLabelIcon.imageTintList = binding.root.context.getContextCompactColor(
                R.color.eurofantasy_fantasy_text02).toColorStateList()

            when {
                // Unlike LIVE, this branch reads the raw fields instead of `getWildcardStatus`.
                // For example, with `isWildCardTaken` 1 and `userWildCardMatchday` equal to
                // `model.matchDay`, "wildcard played" is shown. A wildcard taken on another match
                // day falls through to the limitless check.
                userTeam.isWildCardTaken == 1 && userTeam.userWildCardMatchday == model.matchDay -> {
                    roundStatusBinding.ivLeftLabelIcon.show()
                    roundStatusBinding.tvLeftLabel.show()
                    roundStatusBinding.tvLeftLabelValue.hide()

                    // Wildcard played - static icon
                    roundStatusBinding.ivLeftLabelIcon.setImageResource(R.drawable.eurofantasy_ic_gaming_wildcard)
                    roundStatusBinding.ivLeftLabelIcon.setViewWidth(16.getPx())
                    roundStatusBinding.ivLeftLabelIcon.setViewHeight(16.getPx())

                    roundStatusBinding.tvLeftLabel.text = store.getTranslation("wildcard_played") { "Wildcard played" }
                }

                // The limitless booster is matched through `isBoosterOneTaken` and
                // `boosterOneMdID` in the same way. It is only reached when the wildcard case did
                // not match.
                userTeam.isBoosterOneTaken == 1 && userTeam.boosterOneMdID == model.matchDay -> {
                    roundStatusBinding.ivLeftLabelIcon.show()
                    roundStatusBinding.tvLeftLabel.show()
                    roundStatusBinding.tvLeftLabelValue.hide()

                    // Limitless played - static icon
                    roundStatusBinding.ivLeftLabelIcon.setImageResource(R.drawable.eurofantasy_ic_gaming_limitless)
                    roundStatusBinding.ivLeftLabelIcon.setViewWidth(16.getPx())
                    roundStatusBinding.ivLeftLabelIcon.setViewHeight(16.getPx())

                    roundStatusBinding.tvLeftLabel.text = store.getTranslation("limitless_played") { "Limitless played" }
                }

                else -> {
                    roundStatusBinding.ivLeftLabelIcon.hide()
                    roundStatusBinding.tvLeftLabel.hide()
                    roundStatusBinding.tvLeftLabelValue.hide()
                }
            }

            // Text appearances are applied after the `when` for all three cases, including when
            // both texts are hidden. This keeps the styles reset if a later bind shows them again.
            roundStatusBinding.tvLeftLabel.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_RoundStatus_LabelTextAppearnce)
            roundStatusBinding.tvLeftLabelValue.setTextAppearance(R.style.eurofantasy_FantasyTheme_MyTeam_RoundStatus_ValueTextStyle)

            binding.ivSubsLocked.hide()
        }

        else -> {
            // This covers any other fixture state and a null state, and leaves the strip and the
            // subs-locked icon hidden.
            roundStatusBinding.ivLeftLabelIcon.hide()
            roundStatusBinding.tvLeftLabel.hide()
            roundStatusBinding.tvLeftLabelValue.hide()

            binding.ivSubsLocked.hide()

        }
    }
}
