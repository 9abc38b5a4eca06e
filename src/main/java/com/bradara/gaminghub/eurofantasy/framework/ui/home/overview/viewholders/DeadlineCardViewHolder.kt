/*
 * Binds a manage-team overview card that shows a countdown to a match-day deadline, an optional
 * list of players, and a view-team button. load casts the card, reports an impression, and stores
 * the card and match day for later clicks. It then starts a DeadlineTimer whose ticks write day,
 * hour and minute digits into the three included unit views. Row clicks in the lazily built player
 * list read the fields set by load, so load must run before rows are tapped. onRecycled cancels
 * the timer so a recycled holder stops updating views.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.CardTrackConstant
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.CardVariant
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.PlayerDetail
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.overview.TeamCardEnum
import com.bradara.gaminghub.eurofantasy.business.domain.player.getPlayerStatusFullText
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemOvTeamCardPlayerBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutCardDeadlineNewBinding
import com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview.DividerItemDecoration
import com.bradara.gaminghub.eurofantasy.framework.helper.views.setOnSingleClickListener
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getDayHrMin
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hundred
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadProfilePicture
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ones
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.common.tens
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toDate
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateMargin
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.playerDetailComparator
import com.bradara.gaminghub.eurofantasy.framework.ui.team.adapter.getPlayerStatusIconAndAccent

import java.util.Calendar

class DeadlineCardViewHolder(
    private val binding: EurofantasyLayoutCardDeadlineNewBinding,
    private val store: Store,
    private val trackCardImpressionCallback: (String, String, Int) -> Unit,
) : BaseCardsViewHolder<Card>(binding.root) {
    /**
     * Each row shows an avatar, a name, a status text, and a status colour and icon pair. A row
     * click reaches the card listener only when the player id is non-null.
     */
    private val adapter by lazy {
        SimpleListAdapter(
            inflate = EurofantasyItemOvTeamCardPlayerBinding::inflate,
            comparator = playerDetailComparator,
            onBind = { position, rowBinding, item: PlayerDetail ->
                rowBinding.ivAvatar.loadProfilePicture(item.playerImageUrl)
                rowBinding.txtPlayerName.text = item.playerdisplayname
                rowBinding.txtPlayerStatus.text = item.playerStatus.getPlayerStatusFullText(store)

                val (color,drawable) = item.playerStatus.getPlayerStatusIconAndAccent( )

                rowBinding.cardAvatar.setStrokeColor(
                    binding.root.context.getContextCompactColor(color),
                )
                rowBinding.ivPlayerStatus.setImageDrawable(
                    binding.root.context.getContextCompactDrawable(drawable),
                )

                rowBinding.root.setOnSingleClickListener {
                    // The callback reads currentMatchDayId and data when the row is tapped, not
                    // when it is bound. It passes this card holder's adapter position, not the
                    // row's position.
                    item.playerid?.let { playerId ->
                        listener?.onPlayerClick(
                            playerId = playerId.toString(),
                            index = currentMatchDayId,
                            position = bindingAdapterPosition,
                            userScenarioCode = data?.utCode,
                            isPlayerEmpty = false,
                            isTrackSchedule = true,
                        )
                    }
                }
            },
        )
    }
    /**
     * Default match day until load replaces it with the card's value.
     */
    private var currentMatchDayId = 1

    /**
     * Last card passed to load; it is null before the first load.
     */
    private var data: Card.ManageTeamCard? = null

    /**
     * A holder keeps at most one timer: startTimer cancels the previous one, and onRecycled clears
     * it.
     */
    private var timer: DeadlineTimer? = null

    init {
        binding.rvPlayers.adapter = adapter
        binding.rvPlayers.context.getContextCompactDrawable(
            R.drawable.eurofantasy_divider_horizontal_inset_16_white_25,
        )
            ?.let {
                // The divider is added only when the list has no decorations yet, so dividers are
                // never doubled.
                if (binding.rvPlayers.itemDecorationCount == 0) {
                    binding.rvPlayers.addItemDecoration(DividerItemDecoration(it))
                }
            }
    }

    private fun setTimerUnits(
        data: Card.ManageTeamCard,
        days: Int,
        hours: Int,
        minutes: Int,
    ) {
        // A label switches to its plural text only above one, so 0 and 1 both use the singular: 2
        // days gives daysText, while 1 day or 0 days gives dayText.
        val dayLabel = if (days > 1) data.daysText else data.dayText
        val hourLabel = if (hours > 1) data.hoursText else data.hourText
        val minuteLabel = if (minutes > 1) data.minutesText else data.minuteText
        binding.inclDays.txtTimeUnit.text = dayLabel
        binding.inclHours.txtTimeUnit.text = hourLabel
        binding.inclMinutes.txtTimeUnit.text = minuteLabel
    }

    /**
     * Start CountDown Timer
     */
    private fun startTimer(data: Card.ManageTeamCard) {
        // A null deadline, or one toDate cannot turn into a date, falls back to 0, which makes
        // diff negative. Android's CountDownTimer then calls onFinish at once on start, and the
        // card shows zeros.
        val futureTime = data.dateTimeLocalWithOffset.toDate()?.time ?: 0L
        val currentTime = Calendar.getInstance().timeInMillis
        val diff = futureTime - currentTime

        // Labels are set here from the starting difference, so the units are right before the
        // first tick arrives. The digits are written only by the tick callback.
        val (days, hours, minutes) = diff.getDayHrMin()
        setTimerUnits(data, days, hours, minutes)

        // The old timer is cancelled before it is replaced; otherwise a rebound holder would have
        // two timers writing into the same views.
        timer?.cancel()
        timer = DeadlineTimer(diff, {
            val (day, hour, minutes) = it

            binding.inclDays.txtHundredDigit.text = day.hundred().toString()
            // The extra day digit view is visible only when hundred() is positive, so smaller day
            // counts show just the tens and ones views.
            if (day.hundred() > 0) {
                binding.inclDays.txtHundredDigit.show()
            } else {
                binding.inclDays.txtHundredDigit.hide()
            }
            binding.inclDays.txtTensDigit.text = day.tens().toString()
            binding.inclDays.txtOnesDigit.text = day.ones().toString()

            binding.inclHours.txtTensDigit.text = hour.tens().toString()
            binding.inclHours.txtOnesDigit.text = hour.ones().toString()

            binding.inclMinutes.txtTensDigit.text = minutes.tens().toString()
            binding.inclMinutes.txtOnesDigit.text = minutes.ones().toString()

            setTimerUnits(data, day, hour, minutes)
        }, {
            // On finish, every tens and ones digit is reset to zero, while the unit labels keep
            // the values from the last tick.
            binding.inclDays.txtTensDigit.text = "0"
            binding.inclDays.txtOnesDigit.text = "0"

            binding.inclHours.txtTensDigit.text = "0"
            binding.inclHours.txtOnesDigit.text = "0"

            binding.inclMinutes.txtTensDigit.text = "0"
            binding.inclMinutes.txtOnesDigit.text = "0"
        })

        timer?.start()
    }

    /**
     * Stops the countdown when the holder is recycled, so it does not keep writing into views that
     * may be bound to another card.
     */
    override fun onRecycled() {
        super.onRecycled()
        timer?.cancel()
        timer = null
    }

    override fun load(data: Card) {
        // The cast throws ClassCastException for any other Card subtype, so this holder must only
        // receive ManageTeamCard items.
        val cardData = data as Card.ManageTeamCard

        trackCardImpressions(cardData)
        this.data = cardData
        // Stored so that row clicks from the lazy adapter can read the current match day.
        currentMatchDayId = cardData.matchDay

        startTimer(cardData)

        binding.txtTitle.text = cardData.cardTitle
        binding.btnViewTeam.text = cardData.btnTitle
        binding.txtDeadlineDate.text = String.format("%s %s", cardData.deadlineLabel, cardData.relativeDateTime)

        // A non-empty player list shows the team-needs-you group, uses the elevated background,
        // and gives the button a 12.getPx() margin. A null or empty list hides the group, uses the
        // primary colour and sets the margin to 0.
        if (!cardData.players.isNullOrEmpty()) {
            binding.groupTeamNeedsYou.show()
            binding.cvDeadline.setCardBackgroundColor(
                context.getContextCompactColor(R.color.eurofantasy_elevation01),
            )
            binding.btnViewTeam.updateMargin(12.getPx())
            binding.tvTeamNeedsYouLabel.text = cardData.teamNeedsYouText
            // Reattaches the adapter if the list has lost it, before the new players are
            // submitted.
            if (binding.rvPlayers.adapter == null) {
                binding.rvPlayers.adapter = adapter
            }
            adapter.submitList(cardData.players)
        } else {
            binding.groupTeamNeedsYou.hide()
            binding.cvDeadline.setCardBackgroundColor(
                context.getContextCompactColor(R.color.eurofantasy_primary01),
            )
            binding.btnViewTeam.updateMargin(0)
        }

        // isTransferReverted is true only when players is non-null and non-empty. A null utCode is
        // sent as an empty string.
        binding.btnViewTeam.setOnClickListener {
            listener?.onViewPoints(
                matchDayId = cardData.matchDay,
                userScenarioCode = cardData.utCode ?: "",
                itemPosition = bindingAdapterPosition,
                isSeasonPoints = false,
                isLivePointCalculation = false,
                isTransferReverted = cardData.players?.isEmpty() == false,
            )
        }
    }

    /**
     * Reports an impression only for the "UT_TRF" code and the UT_SUB code; any other code sends
     * nothing. In each branch, a non-empty player list picks the issues constant with NOT_SET. A
     * null or empty list picks the transfer or substitution constant with its make variant.
     */
    private fun trackCardImpressions(cardData: Card.ManageTeamCard) {
        when {
            cardData.utCode == "UT_TRF" -> {
                val hasUpdatedCard = cardData.players?.let { it.size > 0 } ?: false
                if (hasUpdatedCard) {
                    trackCardImpressionCallback(
                        CardTrackConstant.CARD_TRANSFER_ISSUES.value,
                        CardVariant.NOT_SET.value,
                        bindingAdapterPosition,
                    )
                } else {
                    trackCardImpressionCallback(
                        CardTrackConstant.CARD_TRANSFER.value,
                        CardVariant.MAKE_TRANSFERS.value,
                        bindingAdapterPosition,
                    )
                }
            }
            cardData.utCode == TeamCardEnum.UT_SUB.defaultText -> {
                val hasUpdatedCard = cardData.players?.let { it.size > 0 } ?: false
                if (hasUpdatedCard) {
                    trackCardImpressionCallback(
                        CardTrackConstant.CARD_SUBSTITUTION_ISSUES.value,
                        CardVariant.NOT_SET.value,
                        bindingAdapterPosition,
                    )
                } else {
                    trackCardImpressionCallback(
                        CardTrackConstant.CARD_SUBSTITUTIONS.value,
                        CardVariant.MAKE_SUBSTITUTIONS.value,
                        bindingAdapterPosition,
                    )
                }
            }
        }
    }

    companion object {
        fun createBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): EurofantasyLayoutCardDeadlineNewBinding {
            // attachToParent is false because the RecyclerView attaches item views itself.
            return EurofantasyLayoutCardDeadlineNewBinding.inflate(layoutInflater, parent, false)
        }
    }
}
