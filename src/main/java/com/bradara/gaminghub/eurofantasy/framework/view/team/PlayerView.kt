/*
 * Renders one slot on a team pitch: either a player (jersey image, name, a subtitle, and captain,
 * status and substitution markers) or an empty placeholder for a position. Callers fill the slot
 * through setPlayer or setPlaceholder. setPlayer stores the player, mode and isOgCaptain, resets
 * the shared widgets, sets the status icon, and then calls setModeBasedControls. That method
 * branches on Mode and uses setUpSubTitle, handleThirdText and handleTransferSubstitutionIcon to
 * choose the subtitle text, backgrounds and icons. Taps on the root view go to the playerClick
 * callback with the current position and player.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getSkillBasedOnIndex
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.GamePlayState
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.player.getStringBySkillId
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.isCreate
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemTeamViewPlayerViewBinding
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.datasource.PitchToggleEnum
import com.bradara.gaminghub.eurofantasy.framework.helper.date.CalendarUtils
import com.bradara.gaminghub.eurofantasy.framework.helper.views.setOnSingleClickListener
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.invisible
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewWidth
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.common.showStrikeThrough

/**
 * The constructor requires mode, a formatter and a click callback, so it lacks the constructor
 * signatures that layout inflation uses; this lint check is suppressed for that reason.
 */
@SuppressLint("ViewConstructor")
class PlayerView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, private var mode: Mode,
    private val isOtherUserTeam: Boolean = false,
    private val playerViewTextFormatter: PlayerViewTextFormatter,
    private val playerClick: (playerView: View, playerPosition: PlayerPosition?, player: Player?) -> Unit,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "PlayerView"
    }

    /**
     * Set from outside. Within this view it is only passed to playerClick, both by the init
     * listener and by setPlayerClickable.
     */
    var playerPosition: PlayerPosition? = null

    /**
     * null means the slot is a placeholder. The private setter leaves setPlayer, which assigns it,
     * and setPlaceholder, which clears it, as the only writers.
     */
    var player: Player? = null
        private set

    /**
     * When true, a player whose isCaptain is exactly 0 has their points halved. This applies in
     * MANAGE_SUBS, VIEW_SUBS and the MD_POINTS subtitle; for example, 7 points are shown as 3.5. A
     * null isCaptain is not halved.
     */
    private var isOgCaptain = false

    /**
     * Read only by setPlaceholder and setUpTitleTextAndBackground. Changing it does not redraw
     * anything until one of those runs again.
     */
    var focused: Boolean = false


    /**
     * Assigned once in init, so the null-safe calls below always reach the inflated views after
     * construction.
     */
    var binding: EurofantasyItemTeamViewPlayerViewBinding? = null

    init {
        // Children are allowed to draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false

        // Inflates the item layout and attaches it to this view in one step. Every later widget
        // access goes through this binding.
        binding = EurofantasyItemTeamViewPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
        // The lambda reads playerPosition and player at tap time, so it reports the values bound
        // at that moment, not the values at construction.
        binding?.root?.setOnSingleClickListener {
            playerClick(this, playerPosition, player)
        }
    }

    /**
     * Maps a status to its drawable. UNKNOWN returns -1 as a sentinel, which setPlayerStatusIcon
     * checks so it can hide the icon instead of passing -1 to setImageResource.
     */
    private fun getPlayerStatusIcon(pse: PlayerStatusEnum): Int {
        return when (pse) {
            PlayerStatusEnum.NOT_REGISTERED_IN_SQUAD -> R.drawable.eurofantasy_ic_player_row_alert
            PlayerStatusEnum.ELIMINATED -> R.drawable.eurofantasy_ic_gaming_player_listing_eliminated
            PlayerStatusEnum.STARTING_XI -> R.drawable.eurofantasy_ic_gaming_player_list_starting_xi
            PlayerStatusEnum.BENCH -> R.drawable.eurofantasy_ic_gaming_player_listing_bench
            PlayerStatusEnum.SENT_OFF -> R.drawable.eurofantasy_ic_gaming_player_list_sent_off_red
            PlayerStatusEnum.INJURED -> R.drawable.eurofantasy_ic_player_row_injury
            PlayerStatusEnum.SUSPENDED -> R.drawable.eurofantasy_ic_gaming_player_listing_suspended
            PlayerStatusEnum.DOUBT_FULL -> R.drawable.eurofantasy_ic_gaming_player_listing_doubtful
            PlayerStatusEnum.ALREADY_PLAYER -> R.drawable.eurofantasy_ic_gaming_player_listing_warning

            PlayerStatusEnum.UNKNOWN -> -1
        }
    }

    /**
     * A non-zero benchPosition gives the sub-in icon; zero or no player gives sub-out. For
     * example, benchPosition 2 yields eurofantasy_ic_pitch_sub_in.
     */
    private fun getSubsInOrOutIconForPlaying11(): Int {
        return (if ((player?.benchPosition ?: 0) != 0) R.drawable.eurofantasy_ic_pitch_sub_in else R.drawable.eurofantasy_ic_pitch_sub_out)
    }

    /**
     * Toggles the bench label (txtInfo) and the player shadow as a pair, so exactly one of them is
     * visible.
     */
    private fun handleThirdText(player: Player) {
        // In MANAGE_TRANSFER the label stays invisible and the shadow shows, whatever the bench
        // state.
        if (mode == Mode.MANAGE_TRANSFER) {
            binding?.txtInfo?.invisible()
            binding?.ivPlayerShadow?.show()
        } else {
            if (player.isBenched()) {
                binding?.txtInfo?.show()
                binding?.ivPlayerShadow?.invisible()
            } else {
                binding?.txtInfo?.invisible()
                binding?.ivPlayerShadow?.show()
            }
            when {
                // A benched goalkeeper shows only the skill label, without an order number.
                player.isBenched() && player.isGk() -> {
                    binding?.txtInfo?.text = getStringBySkillId(player.skill)
                }
                // Other benched players show benchPosition minus one before the skill label. For
                // example, benchPosition 3 is shown as "2. " followed by the skill string.
                // Non-benched players keep their old text, but it is invisible.
                player.isBenched() -> {
                    binding?.txtInfo?.text =
                        String.format(
                            "%s. %s",
                            player.benchPosition - 1,
                            getStringBySkillId(player.skill)
                        )
                }
            }
        }
    }

    /**
     * Sets the container background and the sub icon from how the current bench position compares
     * with the original one. The icon is made visible first, so the branches below only pick its
     * image or hide it again.
     */
    private fun handleTransferSubstitutionIcon(player: Player) {
        Logger.i("handleTransferSubstitutionIcon: ")
        binding?.ivSub?.show()
        // SUBSTITUTION mode skips the comparison and uses only the current bench position for the
        // icon.
        if (mode == Mode.SUBSTITUTION) {
            binding?.clPlayerViewContainer?.background = null
            binding?.ivSub?.setImageResource(getSubsInOrOutIconForPlaying11())
        } else {
            when {
                // Checked first, so a bench-order change wins over every position comparison
                // below.
                player.isBenchOrderChange() -> {
                    binding?.clPlayerViewContainer?.setBackgroundResource(R.drawable.eurofantasy_bg_substitute_in_curve)
                    binding?.ivSub?.setImageResource(android.R.color.transparent)
                }

                // Benched both now and originally: plain background. The substitute icon appears
                // only in VIEW_TRANSFER, MANAGE_SUBS and VIEW_SUBS, and it is hidden once the
                // player has played.
                player.benchPosition > 0 && player.getOriginalBenchPosition() > 0 -> {
                    binding?.clPlayerViewContainer?.setBackgroundResource(0)
                    binding?.ivSub?.setImageResource(
                        when (mode) {
                            Mode.VIEW_TRANSFER, Mode.MANAGE_SUBS,
                            Mode.VIEW_SUBS -> {
                                R.drawable.eurofantasy_ic_fantasy_substitute
                            }
                            else -> android.R.color.transparent
                        }
                    )
                    if (player.isPlayed == 1) binding?.ivSub?.hide()
                }
                // Benched now but a starter originally, meaning moved to the bench: highlighted
                // background with the sub-out icon.
                player.benchPosition > 0 && player.getOriginalBenchPosition() == 0 -> {
                    binding?.clPlayerViewContainer?.setBackgroundResource(R.drawable.eurofantasy_bg_substitute_in_curve)
                    binding?.ivSub?.setImageResource(R.drawable.eurofantasy_ic_pitch_sub_out)
                }
                // A starter now but benched originally, meaning brought on: highlighted background
                // with the sub-in icon.
                player.benchPosition == 0 && player.getOriginalBenchPosition() > 0 -> {
                    binding?.clPlayerViewContainer?.setBackgroundResource(R.drawable.eurofantasy_bg_substitute_in_curve)
                    binding?.ivSub?.setImageResource(R.drawable.eurofantasy_ic_pitch_sub_in)
                }
                else -> {
                    // A starter in both cases, so there is no marker and the icon is made
                    // invisible.
                    binding?.clPlayerViewContainer?.setBackgroundResource(0)
                    binding?.ivSub?.invisible()
                }
            }
        }
    }

    /**
     * Mode-specific layout of the subtitle, action icons and dimming. isOut is used by the
     * transfer-related branches and by setUpSubTitle; state is read only by VIEW_LIVE.
     */
    private fun setModeBasedControls(
        value: TogglerValue?, isOut: Boolean = false,
        state: GamePlayState?,
        fixtureStates: FixtureStates
    ) {
        // These values are reset on every bind because an earlier bind, for example
        // CAPTAIN_SELECTION on a benched player, may have hidden or disabled this view.
        binding?.root?.alpha = 1f
        binding?.root?.visibility = VISIBLE
        isEnabled = true
        // With no player bound, only the reset above takes effect.
        player?.let {
            Logger.i("setModeBasedControls: $mode")
            when (mode) {
                Mode.CAPTAIN_SELECTION -> {
                    setUpSubTitle(value?.transKey, it, isOut, fixtureStates)
                    binding?.ivRecover?.hide()
                    binding?.txtInfo?.hide()
                    // In captain selection, benched players are taken out of the layout and made
                    // non-interactive.
                    if (it.isBenched()) {
                        binding?.root?.visibility = GONE
                        isClickable = false
                        isEnabled = false
                    }
                }
                Mode.MANAGE_TRANSFER -> {
                    setUpSubTitle(value?.transKey, it, isOut, fixtureStates)
                    handleThirdText(it)
                    // A player marked out has the jersey dimmed to half opacity and shows a
                    // recover icon in place of remove.
                    if (isOut) {
                        binding?.ivJersey?.alpha = 0.5f
                        binding?.ivRemove?.hide()
                        binding?.ivRecover?.show()
                    } else {
                        binding?.ivJersey?.alpha = 1f
                        binding?.ivRemove?.show()
                        binding?.ivRecover?.hide()
                    }
                }

                Mode.MANAGE_SUBS -> {
                    binding?.ivRecover?.hide()
                    binding?.ivRemove?.invisible()
                    handleTransferSubstitutionIcon(it)
                    handleThirdText(it)
                    // An originally benched player who has already played is dimmed and has its
                    // root disabled.
                    if (it.isOriginallyBenched() && it.isPlayed == 1) {
                        binding?.root?.alpha = 0.5f
                        binding?.root?.isEnabled = false
                    } else {
                        binding?.root?.alpha = 1f
                        binding?.root?.isEnabled = true
                    }
                    if (it.isPlayed == 1) {
                        // isCaptain must be non-null and exactly 0 for halving; a missing point
                        // value counts as 0.
                        val points =
                            if (isOgCaptain && it.isCaptain != null && it.isCaptain == 0) ((it.overallPointNew?.toFloat()
                                ?: 0f) / 2) else it.overallPointNew?.toFloat()
                                ?: 0f
                        binding?.txtSubtitle?.text = playerViewTextFormatter.formatPtsString(points)
                        // Style precedence: benched (bench background with strike-through), then
                        // negative points (white on negative background), then the normal played
                        // style.
                        if (it.isBenched()) setSubtitleStyle(
                            R.drawable.eurofantasy_bg_pitch_player_played_pts_bench,
                            R.color.eurofantasy_black, true
                        )
                        else if (points < 0)
                            setSubtitleStyle(
                                R.drawable.eurofantasy_bg_pitch_player_point_in_negative,
                                R.color.eurofantasy_white
                            )
                        else setSubtitleStyle(
                            R.drawable.eurofantasy_bg_pitch_player_played_pts,
                            R.color.eurofantasy_black
                        )
                    } else {
                        // For a player who has not played, the subtitle follows the toggle value
                        // like the other modes.
                        setUpSubTitle(value?.transKey, it, isOut, fixtureStates)
                    }
                    // Runs after the alpha set above, so rC == 1 dims the view even when the
                    // played check left it at full opacity.
                    if (it.rC == 1) {
                        binding?.root?.alpha = 0.5f
                    }
                }


                Mode.TRANSFER -> {
                    setUpSubTitle(value?.transKey, it, isOut, fixtureStates)
                    binding?.ivRecover?.hide()
                    binding?.ivRemove?.show()
                    binding?.txtInfo?.hide()
                }

                Mode.SUBSTITUTION -> {
                    setUpSubTitle(value?.transKey, it, isOut, fixtureStates)
                    binding?.ivRecover?.hide()
                    binding?.ivRemove?.invisible()
                    handleTransferSubstitutionIcon(it)
                    handleThirdText(it)
                }

                Mode.READ_ONLY -> {
                    // READ_ONLY ignores the toggle value and shows the price.
                    setUpSubTitle(PitchToggleEnum.PRICE.transKey, it, isOut, fixtureStates)
                    binding?.ivRecover?.hide()
                    binding?.ivRemove?.invisible()
                    handleThirdText(it)
                }

                Mode.VIEW_TRANSFER -> {
                    binding?.ivRecover?.hide()
                    binding?.ivRemove?.invisible()
                    // VIEW_TRANSFER falls back to the fixtures subtitle when no toggle value is
                    // given.
                    setUpSubTitle(
                        value?.transKey ?: PitchToggleEnum.FIXTURES.transKey,
                        it,
                        isOut,
                        fixtureStates
                    )
                    handleTransferSubstitutionIcon(it)
                    handleThirdText(it)
                }

                Mode.VIEW_POST_POINT -> {
                    binding?.ivRecover?.hide()
                    // Post-point view uses overallPointNew with no captain halving; null counts as
                    // 0.
                    val points = it.overallPointNew?.toFloat() ?: 0f
                    binding?.txtSubtitle?.text = playerViewTextFormatter.formatPtsString(points)

                    when {
                        // A late-onboarded player keeps the status icon visible, which matches
                        // setPlayerStatusIcon showing the warning icon for this case. The points
                        // are struck through in bench style.
                        it.isLateOnBoarded -> {
                            binding?.ivPlayerStatus?.show()

                            setSubtitleStyle(
                                R.drawable.eurofantasy_bg_pitch_player_played_pts_bench,
                                R.color.eurofantasy_black, true
                            )
                        }
                        it.isBenched() -> {
                            binding?.ivPlayerStatus?.hide()

                            setSubtitleStyle(
                                R.drawable.eurofantasy_bg_pitch_player_played_pts_bench,
                                R.color.eurofantasy_black, true
                            )
                        }
                        else -> {
                            binding?.ivPlayerStatus?.hide()

                            // The sign check uses the raw overallPointNew, not the float built
                            // above, with null treated as 0.
                            if ((it.overallPointNew ?: 0.0) < 0)
                                setSubtitleStyle(
                                    R.drawable.eurofantasy_bg_pitch_player_point_in_negative,
                                    R.color.eurofantasy_white
                                )
                            else setSubtitleStyle(
                                R.drawable.eurofantasy_bg_pitch_player_played_pts,
                                R.color.eurofantasy_black
                            )
                        }
                    }
                    handleThirdText(it)
                }

                Mode.VIEW_SUBS -> {
                    // VIEW_SUBS shows points only once the player has played, using the same
                    // halving rule as MANAGE_SUBS.
                    if (it.isPlayed == 1) {
                        val points =
                            if (isOgCaptain && it.isCaptain != null && it.isCaptain == 0) ((it.overallPointNew?.toFloat()
                                ?: 0f) / 2) else it.overallPointNew?.toFloat()
                                ?: 0f
                        binding?.txtSubtitle?.text = playerViewTextFormatter.formatPtsString(points)

                        when {
                            it.isLateOnBoarded -> {
                                setSubtitleStyle(
                                    R.drawable.eurofantasy_bg_pitch_player_played_pts_bench,
                                    R.color.eurofantasy_black, true
                                )
                            }
                            it.isBenched() -> {
                                setSubtitleStyle(
                                    R.drawable.eurofantasy_bg_pitch_player_played_pts_bench,
                                    R.color.eurofantasy_black, true
                                )
                            }
                            points < 0 -> setSubtitleStyle(
                                R.drawable.eurofantasy_bg_pitch_player_point_in_negative,
                                R.color.eurofantasy_white
                            )
                            else -> setSubtitleStyle(
                                R.drawable.eurofantasy_bg_pitch_player_played_pts,
                                R.color.eurofantasy_black
                            )
                        }
                    } else {
                        // Before the player has played, the subtitle shows the uppercased opponent
                        // code, or "-" when there is none.
                        binding?.txtSubtitle?.text =
                            it.vsCountryCode?.let { code ->
                                playerViewTextFormatter.formatVsMatchString(code.uppercase())
                            } ?: "-"

                        setSubtitleStyle(
                            R.drawable.eurofantasy_bg_pitch_player_skill_price_vs,
                            R.color.eurofantasy_white
                        )
                    }
                    handleTransferSubstitutionIcon(it)
                    handleThirdText(it)
                }

                // Only the recover icon is touched; the other widgets keep the state that
                // setPlayer reset them to.
                Mode.VIEW_UPCOMING -> {
                    binding?.ivRecover?.hide()
                }

                // Live view has three cases, checked in order: late-onboarded, currently playing,
                // and everything else.
                Mode.VIEW_LIVE -> {
                    binding?.ivRemove?.invisible()
                    handleThirdText(it)
                    when {
                        // Late-onboarded player: bench style with strike-through, then
                        // overallPoint if present. Otherwise the opponent of the first current
                        // match is shown, or "-". The view is dimmed to half opacity.
                        it.isLateOnBoarded -> {

                            setSubtitleStyle(
                                R.drawable.eurofantasy_bg_pitch_player_played_pts_bench,
                                R.color.eurofantasy_black, true
                            )
                            val points = it.overallPoint?.toFloat()
                            if (points != null) {
                                binding?.txtSubtitle?.text =
                                    playerViewTextFormatter.formatPtsString(points)
                            } else {
                                val nextMatch =
                                    (it.currentMatchesList.firstOrNull())
                                binding?.txtSubtitle?.text =
                                    nextMatch?.vsCCode?.let { vsCCode ->
                                        playerViewTextFormatter.formatVsMatchString(vsCCode)
                                    } ?: "-"
                            }
                            binding?.root?.alpha = 0.5f
                        }
                        // A live player shows livePoints, with null as 0, at full opacity.
                        // Strike-through follows the bench state.
                        it.isPlayerLive -> {

                            binding?.txtSubtitle?.text =
                                playerViewTextFormatter.formatPtsString(it.livePoints?.toFloat() ?: 0f)

                            binding?.root?.alpha = 1f
                            // Negative live points take precedence over the
                            // point-calculation-in-progress style.
                            when {
                                (it.livePoints ?: 0) < 0 -> setSubtitleStyle(
                                    R.drawable.eurofantasy_bg_pitch_player_point_in_negative,
                                    R.color.eurofantasy_white, it.isBenched()
                                )
                                state?.isPointCalculationInProgress == true -> setSubtitleStyle(
                                    R.drawable.eurofantasy_bg_pitch_player_points_calc,
                                    R.color.eurofantasy_black, it.isBenched()
                                )
                                else -> setSubtitleStyle(
                                    R.drawable.eurofantasy_bg_pitch_player_pts_live,
                                    R.color.eurofantasy_black, it.isBenched()
                                )
                            }
                        }
                        else -> {

                            // Not live: show overallPoint when present, with the same bench,
                            // negative and played precedence as MANAGE_SUBS.
                            val points = it.overallPoint?.toFloat()
                            if (points != null) {
                                binding?.txtSubtitle?.text =
                                    playerViewTextFormatter.formatPtsString(points)

                                if (it.isBenched()) {
                                    setSubtitleStyle(
                                        R.drawable.eurofantasy_bg_pitch_player_played_pts_bench,
                                        R.color.eurofantasy_black, true
                                    )
                                } else if (points < 0) {
                                    setSubtitleStyle(
                                        R.drawable.eurofantasy_bg_pitch_player_point_in_negative,
                                        R.color.eurofantasy_white
                                    )
                                } else {
                                    setSubtitleStyle(
                                        R.drawable.eurofantasy_bg_pitch_player_played_pts,
                                        R.color.eurofantasy_black
                                    )
                                }
                            } else {
                                // With no points yet, the subtitle shows the opponent code as
                                // given (not uppercased here), or "-".
                                binding?.txtSubtitle?.text =
                                    it.vsCountryCode?.let { code ->
                                        playerViewTextFormatter.formatVsMatchString(code)
                                    } ?: "-"

                                setSubtitleStyle(
                                    R.drawable.eurofantasy_bg_pitch_player_skill_price_vs,
                                    R.color.eurofantasy_white
                                )
                            }
                            // Every player in this fallback case is dimmed, whether or not points
                            // were shown.
                            binding?.root?.alpha = 0.5f
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * For the signed-in user's own team in VIEW_POST_POINT, the status icon is hidden unless the
     * player is late-onboarded. In every other case an icon is chosen.
     */
    private fun setPlayerStatusIcon(player: Player) {

        if (mode != Mode.VIEW_POST_POINT || isOtherUserTeam || player.isLateOnBoarded) {
            // Late onboarding overrides the player's own status with the warning icon.
            val icon = if (player.isLateOnBoarded) {
                R.drawable.eurofantasy_ic_gaming_player_listing_warning
            } else {
                getPlayerStatusIcon(player.playerStatus)
            }

            // -1 is the UNKNOWN sentinel from getPlayerStatusIcon, so the icon is hidden instead
            // of being set.
            if (icon != -1) {
                binding?.ivPlayerStatus?.show()
                binding?.ivPlayerStatus?.setImageResource(icon)
            } else {
                binding?.ivPlayerStatus?.hide()
            }
        } else {

            binding?.ivPlayerStatus?.hide()
        }
    }

    /**
     * Applies the text appearance before the color, so a color defined in the style cannot
     * override textColorRes. isBold defaults to true; setUpSubTitle passes false.
     */
    private fun setSubtitleStyle(
        @DrawableRes bgRes: Int,
        @ColorRes textColorRes: Int, isStrikeThrough: Boolean = false, isBold: Boolean = true
    ) {
        if (isBold) binding?.txtSubtitle?.setTextAppearance(R.style.eurofantasy_FantasyTheme_PlayerView_SubTitleTextAppearance_Bold)
        else binding?.txtSubtitle?.setTextAppearance(R.style.eurofantasy_FantasyTheme_PlayerView_SubTitleTextAppearance_Normal)

        binding?.txtSubtitle?.setBackgroundResource(bgRes)
        binding?.txtSubtitle?.setTextColor(
            ContextCompat.getColor(
                context,
                textColorRes
            )
        )
        binding?.txtSubtitle?.showStrikeThrough(isStrikeThrough)
    }

    /**
     * Chooses the subtitle text from the toggle key, then applies one of two non-bold styles. An
     * unrecognised or null key shows "-".
     */
    private fun setUpSubTitle(
        transKey: String?,
        player: Player,
        isOut: Boolean = false,
        states: FixtureStates
    ) {
        binding?.also { v ->

            v.txtSubtitle.showStrikeThrough(false)

            // An out player shows the formatter's out text in the out style and skips all toggle
            // handling.
            if (isOut) {
                v.txtSubtitle.text =
                    playerViewTextFormatter.outText
                setSubtitleStyle(
                    R.drawable.eurofantasy_bg_pitch_player_sub_title_out,
                    R.color.eurofantasy_text_color_on_white
                )
                return@also
            }

            // A late-onboarded player takes the fallback match from currentMatchesList, and other
            // players take it from upcomingMatchesList. A null result disables the fallbacks
            // below.
            val nextMatch =
                if (player.isLateOnBoarded) {
                    player.currentMatchesList.firstOrNull()
                } else {
                    player.upcomingMatchesList.firstOrNull()
                }
            if (transKey == PitchToggleEnum.DATE.transKey) {
                // Reformats the player's match date from "MM/dd/yyyy HH:mm:ss" to "d MMM". The
                // result is set as the text even if it stays null or blank when no fallback
                // applies.
                var date =
                    CalendarUtils.convertDateStringToSpecifiedDateString(
                        dateString = player.mhDateWithOffset,
                        dateFormat = "MM/dd/yyyy HH:mm:ss",
                        requiredDateFormat = "d MMM"
                    )
                // Fall back to the next match date when the player has none
                if (date.isNullOrBlank() && nextMatch != null) {
                    date = CalendarUtils.convertDateStringToSpecifiedDateString(
                        dateString = nextMatch.matchDateLocalWithOffset,
                        dateFormat = "MM/dd/yyyy HH:mm:ss",
                        requiredDateFormat = "d MMM"
                    ) ?: "-"
                }

                v.txtSubtitle.text = date

            } else if (transKey == PitchToggleEnum.MD_POINTS.transKey) {
                // With fixture state TRANSFER, totPts is shown. Otherwise overallPoint is shown,
                // with the isOgCaptain halving, and a null overallPoint shows "-".
                val points = if (states == FixtureStates.TRANSFER) {
                    player.totPts.toFloat()
                } else {
                    if (isOgCaptain && player.isCaptain != null && player.isCaptain == 0)
                        (player.overallPoint?.toFloat() ?: 0f) / 2f
                    else player.overallPoint?.toFloat()
                }
                v.txtSubtitle.text = points?.let {
                    playerViewTextFormatter.formatPtsString(points)
                } ?: "-"
            } else if (transKey == PitchToggleEnum.FIXTURES.transKey) {
                // Uses the player's opponent code first and falls back to the next match's code.
                // An empty code shows "-".
                var fixture = player.vsCountryCode
                val tLoc = player.vsTeamLoc
                if (fixture.isNullOrBlank() && nextMatch != null) {
                    fixture = nextMatch.vsCCode
                    nextMatch.tLoc
                }
                v.txtSubtitle.text =
                    fixture?.let { if (it.isEmpty()) "-" else playerViewTextFormatter.formatVsMatchString(it) }
                        ?: "-"
            } else if (transKey == PitchToggleEnum.PRICE.transKey) {
                v.txtSubtitle.text =
                    playerViewTextFormatter.formatCurrencyValueString(player.value.toFloat())
            } else if (transKey == PitchToggleEnum.TOTAL_POINTS.transKey) {
                v.txtSubtitle.text = playerViewTextFormatter.formatPtsString(player.totPts.toFloat())
            } else {
                v.txtSubtitle.text = "-"
            }

            // These modes, along with create modes, allow the late-onboarded strike-through style
            // below.
            val isBenchedForLiveControls =
                Mode.VIEW_LIVE == mode || Mode.VIEW_TRANSFER == mode || Mode.VIEW_SUBS == mode || Mode.MANAGE_TRANSFER == mode || Mode.MANAGE_SUBS == mode

            // A late-onboarded player gets the struck-through bench style for the fixtures, date
            // or total-points keys, or for any key in VIEW_TRANSFER. MD_POINTS and PRICE keep the
            // default style in the other modes.
            if (player.isLateOnBoarded &&
                (mode.isCreate() || isBenchedForLiveControls) &&
                (transKey == PitchToggleEnum.FIXTURES.transKey ||
                    transKey == PitchToggleEnum.DATE.transKey ||
                    transKey == PitchToggleEnum.TOTAL_POINTS.transKey || mode == Mode.VIEW_TRANSFER)
            ) {
                setSubtitleStyle(
                    R.drawable.eurofantasy_bg_pitch_player_played_pts_bench,
                    R.color.eurofantasy_black, player.isLateOnBoarded, false
                )
            } else {
                setSubtitleStyle(
                    R.drawable.eurofantasy_bg_pitch_player_skill_price_vs,
                    R.color.eurofantasy_white, false, false
                )
            }
        }
    }

    /**
     * Title styling depends on the state: a bound player gets the name style, a focused
     * placeholder gets the selected skill style, and an unfocused placeholder gets the default
     * style.
     */
    private fun setUpTitleTextAndBackground() {
        val background =
            if (player != null) R.drawable.eurofantasy_bg_pitch_player_name else if (focused) R.drawable.eurofantasy_bg_pitch_player_skill else R.drawable.eurofantasy_bg_pitch_bar_player_title_default
        val style =
            if (player != null) R.style.eurofantasy_FantasyTheme_PlayerView_NameTextStyle else if (focused) R.style.eurofantasy_FantasyTheme_PlayerView_Placeholder_SkillTextStyle_Selected else R.style.eurofantasy_FantasyTheme_PlayerView_Placeholder_SkillTextStyle
        binding?.txtTitle?.setBackgroundResource(background)
        binding?.txtTitle?.setTextAppearance(style)
    }

    fun handleTransferredIn(condition: Boolean) {
        // Resource 0 clears the container background.
        binding?.clPlayerViewContainer?.setBackgroundResource(
            if (condition) R.drawable.eurofantasy_bg_substitute_in_curve else 0
        )
    }

    /**
     * Clears the bound player. Only TRANSFER mode redraws the slot as an empty jersey with a skill
     * label; other modes only restyle the title.
     */
    fun setPlaceholder(skillDef: Int) {
        player = null
        if (mode == Mode.TRANSFER) {
            binding?.ivPlaceholderJersey?.show()
            // A focused placeholder gets the light unfilled jersey, and an unfocused one gets the
            // dark jersey.
            val jerseyRes =
                if (focused) R.drawable.eurofantasy_ic_pitch_player_unfilled_light else R.drawable.eurofantasy_ic_pitch_player_unfilled_dark
            binding?.ivPlaceholderJersey?.setImageResource(jerseyRes)

            binding?.ivJersey?.hide()
            binding?.clRoot?.isActivated = focused
            binding?.txtTitle?.show()
            binding?.txtSubtitle?.invisible()
            binding?.ivPlayerShadow?.hide()
            binding?.ivCaptain?.invisible()
            binding?.ivSub?.invisible()
            binding?.ivRemove?.invisible()
            binding?.ivPlayerStatus?.invisible()
            binding?.ivMom?.invisible()
            // skillDef is looked up by index. If no skill is found, the title text becomes null.
            val skill = getSkillBasedOnIndex(skillDef)
            binding?.txtTitle?.text = skill?.short
            // The placeholder title is given a fixed width; setPlayer resets it with
            // setViewWidth(0).
            binding?.txtTitle?.setViewWidth(getPx(52))
            binding?.ivMom?.invisible()
        }
        setUpTitleTextAndBackground()
    }

    /**
     * Binds a player and fully redraws the slot. The widget resets below must come before
     * setPlayerStatusIcon and setModeBasedControls, because those then selectively show widgets
     * again.
     */
    fun setPlayer(
        player: Player,
        mode: Mode,
        value: TogglerValue?,
        isOut: Boolean = false,
        isTransferredIn: Boolean = false,
        state: GamePlayState? = GamePlayState(),
        fixtureState: FixtureStates,
        isOgCaptain: Boolean
    ) {
        // Stored first because every helper called below reads these fields, not the parameters.
        this.isOgCaptain = isOgCaptain
        this.player = player
        this.mode = mode
        binding?.ivJersey?.show()
        // Loads the jersey after the view is laid out. allowHardware(false) asks the image loader
        // for a software bitmap.
        binding?.ivJersey?.post {
            binding?.ivJersey?.loadImage(player.jerseyUrl) {
                allowHardware(false)
            }
        }

        binding?.txtTitle?.setViewWidth(0)

        binding?.clRoot?.isActivated = false
        binding?.ivPlaceholderJersey?.hide()
        handleTransferredIn(isTransferredIn)
        binding?.txtTitle?.text = player.pDName
        binding?.txtTitle?.show()
        binding?.txtSubtitle?.show()
        // Only a player with benchPosition 0 shows the shadow; handleThirdText may change this
        // again.
        if (player.benchPosition == 0) binding?.ivPlayerShadow?.show() else binding?.ivPlayerShadow?.invisible()
        binding?.ivRemove?.invisible()
        binding?.ivSub?.invisible()
        binding?.ivCaptain?.invisible()
        binding?.ivPlayerStatus?.invisible()
        // Resets this view's own background and alpha, which setSubstitute may have changed.
        setBackgroundResource(0)
        alpha = 1f

        when {
            // A null isCaptain hides the captain badge.
            player.isCaptain != null && player.isCaptain == 1 -> {
                binding?.ivCaptain?.show()
            }

            else -> binding?.ivCaptain?.hide()
        }

        when {
            player.networkMoM == 1 -> binding?.ivMom?.show()
            else -> binding?.ivMom?.hide()
        }

        // Runs before the mode controls, so branches such as VIEW_POST_POINT can override the
        // status icon's visibility.
        setPlayerStatusIcon(player)

        setModeBasedControls(value, isOut, state, fixtureState)

        // Runs after the mode controls, so on another user's team the sub, remove and recover
        // icons stay hidden whatever the mode chose.
        if (isOtherUserTeam) {
            binding?.ivSub?.hide()
            binding?.ivRemove?.hide()
            binding?.ivRecover?.hide()
            // A disabled player on another user's team gets the focused background; any other
            // player's background is cleared.
            if (player.isDisabled) {
                binding?.flPlayerViewContainer?.background =
                    context.getContextCompactDrawable(R.drawable.eurofantasy_bg_common_player_focused)
            } else {
                binding?.flPlayerViewContainer?.background = null
            }
        }

        // Runs last, after player is set, so the title takes the name style.
        setUpTitleTextAndBackground()
    }

    /**
     * Re-installs the same tap forwarding as init, or removes it so taps are ignored.
     */
    fun setPlayerClickable(isClickable: Boolean) {
        if (isClickable) {
            binding?.root?.setOnSingleClickListener {
                playerClick(this, playerPosition, player)
            }
        } else {
            binding?.root?.setOnClickListener(null)
        }
    }

    /**
     * Marks this slot during a substitution selection. A slot that is neither the substitute nor
     * icon-only is faded to 0.3 alpha.
     */
    fun setSubstitute(isSubstitute: Boolean, isSubIconOnly: Boolean) {
        binding?.ivSub?.show()
        alpha = if (isSubstitute || isSubIconOnly) 1f else 0.3f

        val currentPlayer = player

        // For the selected substitute, a starter shows the sub-out icon, and a benched player or
        // an empty slot shows sub-in.
        if (isSubstitute) {
            binding?.clPlayerViewContainer?.setBackgroundResource(R.drawable.eurofantasy_bg_substitute_curve)
            binding?.ivSub?.setImageResource(
                if (currentPlayer != null && currentPlayer.isBenched().not()) R.drawable.eurofantasy_ic_pitch_sub_out
                else R.drawable.eurofantasy_ic_pitch_sub_in
            )
        } else if (isSubIconOnly) {
            // The checks run in order: sub-in, sub-out, then currently benched. In SUBSTITUTION
            // mode the icon comes from the bench position instead.
            if (currentPlayer != null && currentPlayer.isSubIn())
                binding?.ivSub?.setImageResource(if (mode == Mode.SUBSTITUTION) getSubsInOrOutIconForPlaying11() else R.drawable.eurofantasy_ic_pitch_sub_in)
            else if (currentPlayer != null && currentPlayer.isSubOut())
                binding?.ivSub?.setImageResource(if (mode == Mode.SUBSTITUTION) getSubsInOrOutIconForPlaying11() else R.drawable.eurofantasy_ic_pitch_sub_out)
            else if (currentPlayer != null && currentPlayer.isCurrentlyBenched())
                binding?.ivSub?.setImageResource(R.drawable.eurofantasy_ic_fantasy_substitute)
            else
                binding?.ivSub?.setImageResource(
                    if (mode == Mode.SUBSTITUTION) getSubsInOrOutIconForPlaying11() else R.drawable.eurofantasy_ic_pitch_sub_out
                )

        } else {
            // When neither flag is set, only an already substituted player keeps a highlighted
            // background, and the icon is cleared to transparent.
            val bg =
                if (currentPlayer != null && currentPlayer.isSubstituted()) R.drawable.eurofantasy_bg_substitute_in_curve else 0

            binding?.clPlayerViewContainer?.setBackgroundResource(bg)
            binding?.ivSub?.setImageResource(
                android.R.color.transparent
            )
        }
    }

}
