/*
 * Binds one match row of a list: team names, flags and translated link labels, a status line, a
 * score strip, and click targets chosen by the item's link mode. load cancels any pending
 * goal-dismiss callback, ignores items that are not MatchItem, then applies match info, status,
 * score strip and links in that order. A live score can briefly show a translated "goal" label and
 * then restore the score after a configurable delay, through a Handler kept in goalHandler. That
 * handler is the only state carried from one bind to the next. Visibility, colours and listeners
 * are set on each bind because the holder's views are reused for other matches.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.viewholder

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.annotation.ColorRes
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemHomeMatchLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.delayOnLifecycle
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toColorStateList
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper.MatchLink
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper.MatchStatus
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper.ScoreUi
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.OnMatchesItemClickListener

class MatchViewHolder(
    private val binding: EurofantasyItemHomeMatchLayoutBinding,
    private val onMatchesItemClickListener: OnMatchesItemClickListener,
    private val store: Store
) : BaseViewHolder<MatchItemUiModel>(binding.root) {

    /**
     * Posts the goal-dismiss runnable. It is null until the first goal banner is shown and is
     * replaced on each new banner.
     */
    private var goalHandler: Handler? = null

    override fun load(data: MatchItemUiModel) {
        // Cancelling first stops a runnable from an earlier bind from writing an old score into a
        // row that now shows a different match. A null token removes every pending callback and
        // message on this handler.
        goalHandler?.removeCallbacksAndMessages(null)
        // Items that are not MatchItem return here, after the cancel, so the views keep whatever
        // the previous bind set.
        val item = data as? MatchItemUiModel.MatchItem ?: return

        setMatchInfo(item.match)
        setMatchStatus(item.matchStatus)
        setScoreStrip(item)
        handleMatchLinkClick(item)
    }

    /**
     * Decides which link labels are visible and whether the whole row or the individual labels
     * receive taps.
     */
    private fun handleMatchLinkClick(item: MatchItemUiModel.MatchItem) {
        when (item.matchLink) {
            MatchLink.KeyEvent -> {
                binding.tvKeyEvent.show()
                binding.tvLineUp.hide()
                binding.tvMatchBuildUp.hide()

                // In KeyEvent mode the whole row is the tap target, and it passes the matchday id
                // and the match to the listener.
                binding.root.setOnClickListener {
                    onMatchesItemClickListener.onKeyEventClick(item.mdId, item.match)
                }
                binding.root.isEnabled = true
            }

            // The two labels become the tap targets, and the row is disabled so its own click
            // listener cannot fire.
            MatchLink.MatchBuildUpAndLineUp -> {
                binding.tvKeyEvent.hide()
                binding.tvLineUp.show()
                binding.tvMatchBuildUp.show()

                // Fills the template's placeholders, turning a null team name into an empty
                // string. For example, ".../{{matchId}}/{{homeTeamName}}" with mId 42 and htName
                // "ITA" gives ".../42/ITA". The URL is built once per bind and captured by the
                // listener.
                val matchLineUpUrl = item.matchLineUpUrl
                    .replace(
                        "{{matchId}}",
                        item.match.mId.toString()
                    )
                    .replace(
                        "{{homeTeamName}}", item.match.htName ?: ""
                    )
                    .replace(
                        "{{awayTeamName}}", item.match.atName ?: ""
                    )

                binding.tvLineUp.setOnClickListener {
                    onMatchesItemClickListener.onLineup(matchLineUpUrl, item.mdId, item.match)
                }

                // Uses the same placeholder substitution as the line-up URL, applied to the
                // build-up template.
                val matchBuildUpUrl = item.matchBuildUpUrl
                    .replace(
                        "{{matchId}}",
                        item.match.mId.toString()
                    )
                    .replace(
                        "{{homeTeamName}}", item.match.htName ?: ""
                    )
                    .replace(
                        "{{awayTeamName}}", item.match.atName ?: ""
                    )

                binding.tvMatchBuildUp.setOnClickListener {
                    onMatchesItemClickListener.onMatchBuildUp(
                        matchBuildUpUrl,
                        item.mdId,
                        item.match
                    )
                }

                binding.root.isEnabled = false
            }

            // With no link, the row is disabled and its listener removed, so a recycled row cannot
            // open the previous match's key events.
            MatchLink.NoLink -> {
                binding.root.isEnabled = false

                binding.tvKeyEvent.hide()
                binding.tvLineUp.hide()
                binding.tvMatchBuildUp.hide()

                binding.root.setOnClickListener(null)
            }
        }
    }

    /**
     * Only a penalty-shootout status gets a transparent tint and white text. Every other status
     * gets the live colour tint and neutral text.
     */
    private fun setLiveScoreBgColorWhenPenaltyStarted(item: MatchItemUiModel.MatchItem) {
        if (item.matchStatus is MatchStatus.LivePenaltyScore) {
            binding.tvLiveScore.backgroundTintList = context.getContextCompactColor(
                android.R.color.transparent,
            ).toColorStateList()

            binding.tvLiveScore.setTextColor(
                context.getContextCompactColor(
                    R.color.eurofantasy_white
                )
            )
        } else {
            binding.tvLiveScore.backgroundTintList = context.getContextCompactColor(
                R.color.eurofantasy_live_color,
            ).toColorStateList()
            binding.tvLiveScore.setTextColor(
                context.getContextCompactColor(
                    R.color.eurofantasy_neutral_text_5
                ).toColorStateList()
            )
        }
    }

    private fun setMatchInfo(match: Match) {
        // The lambda supplies the text used when no "seeKeyEvent" translation is available. The
        // two keys below pass no such default.
        binding.tvKeyEvent.text = store.getTranslation("seeKeyEvent") { "See key events" }
        binding.tvMatchBuildUp.text = store.getTranslation("match_buildup")
        binding.tvLineUp.text = store.getTranslation("match_lineups")

        // The home team maps to the "A" views and the away team to the "B" views.
        binding.ivATeamLogo.loadImage(match.hTeamFlagUrl)
        binding.ivBTeamLogo.loadImage(match.aTeamFlagUrl)

        binding.tvATeamName.text = match.htName
        binding.tvBTeamName.text = match.atName
    }

    private fun setMatchStatus(status: MatchStatus) {
        // Each branch sets the text and the style together, so a reused view never keeps another
        // status's colours. Only the live penalty score uses the live background and the text_05
        // colour. Unlisted statuses clear the text.
        when (status) {
            is MatchStatus.MatchCancelledStatus -> {
                binding.tvMatchStatus.text = status.cancelledText
                setMatchStatusTextStyle(
                    binding.tvMatchStatus,
                    android.R.color.transparent,
                    R.color.eurofantasy_white_70,
                    12f
                )
            }

            is MatchStatus.MatchMinute -> {
                binding.tvMatchStatus.text = status.minute
                setMatchStatusTextStyle(
                    binding.tvMatchStatus,
                    android.R.color.transparent,
                    R.color.eurofantasy_white_70,
                    12f,
                )
            }

            is MatchStatus.FullTime -> {
                binding.tvMatchStatus.text = status.text
                setMatchStatusTextStyle(
                    binding.tvMatchStatus,
                    android.R.color.transparent,
                    R.color.eurofantasy_white_70,
                    12f
                )
            }

            is MatchStatus.LivePenaltyScore -> {
                binding.tvMatchStatus.text = status.penaltyScore
                setMatchStatusTextStyle(
                    binding.tvMatchStatus,
                    R.color.eurofantasy_live_color,
                    R.color.eurofantasy_text_05,
                    12f
                )
            }

            else -> {
                binding.tvMatchStatus.text = ""
                setMatchStatusTextStyle(
                    binding.tvMatchStatus,
                    android.R.color.transparent,
                    R.color.eurofantasy_white_70,
                    12f
                )
            }
        }
    }

    private fun setScoreStrip(item: MatchItemUiModel.MatchItem) {
        // Each branch shows exactly one of tvLiveScore, tvTime and tvFtScore and hides the other
        // two.
        when (item.scoreUi) {
            is ScoreUi.Abandoned -> {
                binding.tvLiveScore.hide()
                binding.tvTime.hide()
                binding.tvFtScore.show()
                binding.tvFtScore.text = item.scoreUi.scoreText
                // Alpha is reset because a LiveSuspended bind dims tvLiveScore to 0.5, and the
                // view may be reused.
                binding.tvLiveScore.alpha = 1f
            }

            is ScoreUi.LivePenalty -> {
                binding.tvLiveScore.hide()
                binding.tvTime.hide()
                binding.tvFtScore.show()
                binding.tvFtScore.text = item.scoreUi.scoreText
                binding.tvLiveScore.alpha = 1f
                // The tint here depends on matchStatus, not on scoreUi. It turns transparent and
                // white only when the status is LivePenaltyScore.
                setLiveScoreBgColorWhenPenaltyStarted(item)
            }

            is ScoreUi.LiveScore -> {
                binding.tvLiveScore.show()
                binding.tvTime.hide()
                binding.tvFtScore.hide()

                // Comparing with true treats a null result as no goal, in which case the plain
                // score is shown.
                if (item.goalEvent.getContentIfNotHandled() == true) {
                    binding.tvLiveScore.text = store.getTranslation("goal") { "Goal" }
                    binding.tvLiveScore.backgroundTintList = context.getContextCompactColor(
                        R.color.eurofantasy_tertiary01,
                    ).toColorStateList()

                    // The delay falls back to 5 seconds when the config or its value is null. For
                    // example, 5 becomes 5000 ms for both delays below.
                    val goalTimeoutSec = store.config?.goalTimeoutSec ?: 5
                    Logger.i("load: goal show; $goalTimeoutSec")
                    // This lifecycle-bound delay only logs. The banner is actually restored by the
                    // Handler posted below.
                    binding.root.delayOnLifecycle(
                        goalTimeoutSec * 1000L
                    ) {
                        Logger.i("load: delayOnLifecycle; goal dismiss")
                    }
                    // The handler runs on the calling thread's looper, and the !! throws if that
                    // thread has none. It is stored so the next load can cancel it before it
                    // fires.
                    Handler(Looper.myLooper()!!).also { goalHandler = it }
                        .postDelayed(
                            {
                                Logger.i("load: goal dismiss")
                                // After the timeout the banner reverts to the captured item's
                                // score and live tint. With a 5-second config, the "goal" text is
                                // visible for 5000 ms.
                                binding.tvLiveScore.text = item.scoreUi.scoreText
                                binding.tvLiveScore.backgroundTintList = context.getContextCompactColor(
                                    R.color.eurofantasy_live_color,
                                ).toColorStateList()

                            },
                            goalTimeoutSec * 1000L
                        )
                } else {
                    binding.tvLiveScore.text = item.scoreUi.scoreText
                    binding.tvLiveScore.backgroundTintList = context.getContextCompactColor(
                        R.color.eurofantasy_live_color
                    ).toColorStateList()
                }
                binding.tvLiveScore.alpha = 1f
            }

            is ScoreUi.LiveSuspended -> {
                binding.tvLiveScore.show()
                binding.tvTime.hide()
                binding.tvFtScore.hide()

                // Suspended play shows the score on the live tint but at half opacity to set it
                // apart from active play.
                binding.tvLiveScore.text = item.scoreUi.scoreText
                binding.tvLiveScore.backgroundTintList = context.getContextCompactColor(
                    R.color.eurofantasy_live_color,
                ).toColorStateList()
                binding.tvLiveScore.alpha = 0.5f
            }

            is ScoreUi.Post -> {
                binding.tvLiveScore.hide()
                binding.tvTime.hide()
                binding.tvFtScore.show()

                binding.tvFtScore.text = item.scoreUi.scoreText
                binding.tvLiveScore.alpha = 1f
            }

            is ScoreUi.PostponedOrCancelled -> {
                binding.tvLiveScore.hide()
                binding.tvTime.hide()
                binding.tvFtScore.show()

                // Postponed or cancelled matches show the model's hyphen text in place of a score.
                binding.tvFtScore.text = item.scoreUi.hyphenText
            }

            is ScoreUi.Time -> {
                binding.tvLiveScore.hide()
                binding.tvTime.show()
                binding.tvFtScore.hide()

                // Before kick-off only the time string is visible.
                binding.tvTime.text = item.scoreUi.time
            }

            is ScoreUi.LiveNoScore -> {
                binding.tvLiveScore.show()
                binding.tvTime.hide()
                binding.tvFtScore.hide()

                // A live match without a score shows the model's live text on the live tint.
                binding.tvLiveScore.text = item.scoreUi.liveText
                binding.tvLiveScore.backgroundTintList = context.getContextCompactColor(
                    R.color.eurofantasy_live_color
                ).toColorStateList()
                binding.tvLiveScore.alpha = 1f
            }
        }
    }

    private fun setMatchStatusTextStyle(
        view: TextView,
        @ColorRes backgroundColorRes: Int,
        @ColorRes textColorRes: Int,
        textSize: Float
    ) {
        // The colour resources are resolved through the view's own context, and the background is
        // applied as a tint list. The textSize setter takes the value in sp.
        view.backgroundTintList =
            view.context.getContextCompactColor(backgroundColorRes).toColorStateList()
        view.setTextColor(view.context.getContextCompactColor(textColorRes))
        view.textSize = textSize
    }
}
