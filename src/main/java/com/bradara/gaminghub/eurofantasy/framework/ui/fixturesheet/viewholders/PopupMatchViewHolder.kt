/*
 * Binds one match row in the fixture popup list: team logos and names, a minute or cancel-status
 * label, a score or kickoff time, and whether the row is clickable. load first cancels any
 * goal-banner dismissal still pending from an earlier bind. A first pass over the match status
 * works out time, minTime and isLive, and a second pass over the same status picks which of
 * tvLive, tvTime and tvFt shows minTime. On a goal event, tvLive shows a translated banner and a
 * delayed Runnable on the current looper later restores the live label; the handler and runnable
 * are kept in fields so the next bind can remove them.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.viewholders

import android.os.Handler
import android.os.Looper
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.config.getTeamLogoUrl
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.MatchStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getFormattedMatchTime
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getMatchCancelStatusTextShort
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.LiveScoringStateEnum
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.handleMinuteOrCancelStateTextViewStyle
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toColorStateList
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.MatchCancelState

class PopupMatchViewHolder(
    private val binding: EurofantasyItemPopupMatchLayoutBinding,
    private val store: Store,
    private val callback: (Int, Match) -> Unit
) : BaseViewHolder<MatchItemUiModel>(binding.root) {

    /**
     * These two fields hold the goal-banner dismissal posted by the last bind, so that a recycled
     * holder can cancel it before it writes another match's text into tvLive.
     */
    private var goalDismissHandler: Handler? = null
    private var goalDismissRunnable: Runnable? = null

    override fun load(data: MatchItemUiModel) {
        // Without this removal, a delayed dismissal from the previously bound match could
        // overwrite this row's tvLive text after rebinding.
        goalDismissRunnable?.let { goalDismissHandler?.removeCallbacks(it) }
        goalDismissRunnable = null
        goalDismissHandler = null

        // The cast throws ClassCastException if any other MatchItemUiModel subtype reaches this
        // holder.
        val item = data as MatchItemUiModel.MatchItem
        val match = item.match


        binding.apply {

            ivATeamLogo.loadImage(store.config?.getTeamLogoUrl(match.htId.toString()))

            txtTeamA.text = match.htName

            ivBTeamLogo.loadImage(store.config?.getTeamLogoUrl(match.atId.toString()))

            txtTeamB.text = match.atName

            // time starts as the short cancel-status text, and live minute data replaces it only
            // when that text is blank, so a cancel status always takes precedence in the label.
            val cancelStatus = getMatchCancelStatusTextShort(store, match.matchCancelStatus)
            var time = cancelStatus
            // An integer status that matches none of the branches below keeps this default of the
            // raw home and away scores.
            var minTime = match.htScore + " - " + match.atScore
            var isLive = false
            // toIntOrNull turns a null or non-numeric status into null, which this pass treats as
            // upcoming.
            when(match.matchStatus?.toIntOrNull()) {

                // Finished rows are clickable and pass the matchday id together with the match to
                // the callback.
                MatchStatusEnum.IS_FINISHED.value -> {
                    minTime = match.htScore + " - " + match.atScore

                    ivArrowRight.show()
                    root.setOnClickListener { callback(item.mdId, match) }
                }
                MatchStatusEnum.IS_LOCK.value -> {

                    // Cancelled or postponed locked matches skip all scoring and show "-" with no
                    // click-through.
                    if (match.matchCancelStatus != MatchCancelState.CANCELLED && match.matchCancelStatus != MatchCancelState.POSTPONED) {

                        var htScore = match.htScore
                        var atScore = match.atScore
                        // minTime stays as the translated "live" label when there are no score
                        // lines.
                        minTime = store.getTranslation("live")
                        if (match.score != null && match.score.scoreLine.isNotEmpty()) {

                            /* Overriding time and cancel status */
                            if (time.isBlank()) {
                                // Later checks override earlier ones: minuteString "67" gives
                                // "67'", phase "HT" replaces that with the translated HT text, and
                                // a POST scoring status replaces either with FT.
                                if (match.score.minuteString.isNotEmpty()) {
                                    time = match.score.minuteString + "'"
                                }

                                if (match.score.phase == "HT"){
                                    time = store.getTranslation(match.score.phase) {
                                        match.score.phase
                                    }
                                }

                                if (match.score.status == LiveScoringStateEnum.POST.id){
                                    time = store.getTranslation("ft") {
                                        "FT"
                                    }
                                }
                            }

                            // Each team's goals come from the score line whose tId matches its id,
                            // and a team with no matching line keeps the match's own score; for
                            // example, lines (htId, 2) and (atId, 1) give "2 - 1".
                            for (scoreLine in match.score.scoreLine) {
                                if (scoreLine.tId == match.htId) {
                                    htScore = scoreLine.gS.toString()
                                }

                                if (scoreLine.tId == match.atId) {
                                    atScore = scoreLine.gS.toString()
                                }
                            }

                            minTime = htScore + " - " + atScore
                            ivArrowRight.show()
                            root.setOnClickListener { callback(item.mdId, match) }
                        } else {
                            ivArrowRight.hide()
                            root.setOnClickListener(null)
                            isLive = true
                        }

                        // A LIVE scoring status marks the row live even when score lines exist.
                        if (match.score?.status == LiveScoringStateEnum.LIVE.id) {
                            isLive = true
                        }
                    } else {
                        minTime = "-"
                        ivArrowRight.hide()
                        root.setOnClickListener(null)
                    }

                }
                MatchStatusEnum.IS_UPCOMING.value, null -> {
                    ivArrowRight.hide()
                    root.setOnClickListener(null)
                    minTime = if (match.matchCancelStatus != MatchCancelState.CANCELLED && match.matchCancelStatus != MatchCancelState.POSTPONED) {
                        match.getFormattedMatchTime() ?: ""
                    } else {
                        "-"
                    }
                }

            }

            tvMatchMinuteOrCancelStatus.text = time

            // In this pass a null status falls to the else branch and shows minTime in tvFt,
            // whereas the first pass filled minTime with the upcoming kickoff time.
            when(match.matchStatus?.toIntOrNull()) {
                MatchStatusEnum.IS_LOCK.value -> {
                    if (isLive) {
                        tvLive.show()
                        tvTime.hide()
                        tvFt.hide()

                        // A suspended match dims tvLive to half alpha. An abandoned match hides
                        // tvLive and shows minTime in tvFt instead, although tvLive's text and
                        // tint are still set.
                        if (match.matchCancelStatus ==  MatchCancelState.SUSPENDED || match.matchCancelStatus ==  MatchCancelState.ABANDONED ) {
                            if (match.matchCancelStatus ==  MatchCancelState.SUSPENDED) {
                                tvLive.alpha = 0.5f
                            } else {
                                tvLive.alpha = 1f
                            }

                            if (match.matchCancelStatus == MatchCancelState.ABANDONED) {
                                tvLive.hide()
                                tvFt.show()
                                tvFt.text = minTime
                            } else {
                                tvLive.show()
                                tvFt.hide()
                            }
                            tvLive.text = minTime
                            tvLive.backgroundTintList = context.getContextCompactColor(R.color.eurofantasy_live_color).toColorStateList()

                            handleMinuteOrCancelStateTextViewStyle(tvMatchMinuteOrCancelStatus, match.matchCancelStatus)
                        } else {
                            // The alpha is reset here because a recycled view may still carry 0.5
                            // from a suspended match.
                            tvLive.alpha = 1f
                            // The goal banner appears only when getContentIfNotHandled yields
                            // true; otherwise tvLive gets the plain live text.
                            if (item.goalEvent.getContentIfNotHandled() == true) {
                                tvLive.text = store.getTranslation("goal")
                                tvLive.backgroundTintList =
                                    context.getContextCompactColor(R.color.eurofantasy_tertiary01)
                                        .toColorStateList()

                                // The banner duration is goalTimeoutSec from config, falling back
                                // to 5 when config or the value is null, so 5 becomes 5000 ms.
                                val timeToDisplay =
                                    (store.config?.goalTimeoutSec ?: 5) * 1000L
                                // The !! throws on a thread that has no Looper, so load must run
                                // on a looper thread such as the UI thread.
                                val handler = Handler(Looper.myLooper()!!)
                                val dismiss = Runnable {
                                    Logger.i("load: goal dismiss")
                                    tvLive.text = minTime
                                    tvLive.backgroundTintList =
                                        context.getContextCompactColor(R.color.eurofantasy_live_color)
                                            .toColorStateList()
                                }
                                // Stored so that the next load call can remove this runnable
                                // before it fires on a rebound view.
                                goalDismissHandler = handler
                                goalDismissRunnable = dismiss
                                handler.postDelayed(dismiss, timeToDisplay)
                            } else {
                                tvLive.text = minTime
                                tvLive.backgroundTintList =
                                    context.getContextCompactColor(R.color.eurofantasy_live_color)
                                        .toColorStateList()
                            }

                            handleMinuteOrCancelStateTextViewStyle(tvMatchMinuteOrCancelStatus, match.matchCancelStatus)

                        }
                    } else {

                        // A locked match that is not live, such as one with score lines but no
                        // LIVE status, or one cancelled or postponed, shows minTime in tvFt.
                        tvLive.hide()
                        tvTime.hide()
                        tvFt.show()

                        tvFt.text = minTime
                        handleMinuteOrCancelStateTextViewStyle(tvMatchMinuteOrCancelStatus, 
                            match.matchCancelStatus
                        )
                    }

                }
                MatchStatusEnum.IS_FINISHED.value -> {
                    tvLive.hide()
                    tvTime.hide()

                    tvFt.show()
                    tvFt.text = minTime

                    handleMinuteOrCancelStateTextViewStyle(tvMatchMinuteOrCancelStatus, match.matchCancelStatus)
                }
                // An upcoming match shows either its formatted kickoff time or "-" in tvTime.
                MatchStatusEnum.IS_UPCOMING.value -> {
                    tvLive.hide()
                    tvTime.show()
                    tvFt.hide()

                    tvTime.text = minTime
                    handleMinuteOrCancelStateTextViewStyle(tvMatchMinuteOrCancelStatus, 
                        match.matchCancelStatus
                    )
                }
                else -> {
                    tvLive.hide()
                    tvTime.hide()

                    tvFt.show()
                    tvFt.text = minTime
                    handleMinuteOrCancelStateTextViewStyle(tvMatchMinuteOrCancelStatus, 
                        match.matchCancelStatus
                    )
                }
            }

        }
    }
}
