/*
 * Renders a fantasy team on a pitch image inside a FrameLayout, with one PlayerView per formation
 * slot. The host calls initialize with a lifecycle owner and a TeamManager, and the view then
 * follows that manager's LiveData. When initialSetupDone turns true, setup computes the guide
 * geometry once and creates every slot view, working through the skills 4, 3, 2, 1 and each index
 * below that skill's slot count. After that, reloadViews events and toggle changes refresh every
 * slot through handlePlayerView, while reloadView events refresh a single slot, and only in
 * transfer modes. Slot views, guide sizes and the focused placeholder are state shared by all of
 * these paths.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import coil.load
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.player.getStringBySkillId
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.isSubstitutionMode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.isTransferMode
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.invisible
import com.bradara.gaminghub.eurofantasy.framework.ui.common.px
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewHeight
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewWidth
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateMargin

/**
 * Draws the user's team on a pitch, laying out the player slots per skill based on the
 * team's formation and the slot constraints.
 */
class TeamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {
    /**
     * Non-null accessor that throws if read before initialize or after clear, so every observe
     * call must happen between those two calls.
     */
    private val viewLifecycleOwner get() = _viewLifecycleOwner!!

    private var _viewLifecycleOwner: LifecycleOwner? = null

    /**
     * This pair is given by the host and read in setup, where second is passed first and first
     * second, in place of measuredWidth and measuredHeight.
     */
    private var pitchMeasurements: Pair<Int, Int>? = null

    // Whether the shown team belongs to another user
    private var isOtherUserTeam: Boolean = false

    /**
     * Sets the order in which slot rows are built and reloaded; each id is also a key into
     * slotsForSkills and guideInfoForSkill.
     */
    private val skillIds = listOf(4, 3, 2, 1)

    /**
     * Wrapped in Event so the anchor view for the tooltip is handed out as a one-shot value.
     */
    private val _showPickPlayerTooltip: MutableLiveData<Event<View>> = MutableLiveData()
    val showPickPlayerTooltip: LiveData<Event<View>> get() = _showPickPlayerTooltip

    private var teamManager: TeamManager? = null

    /**
     * Keyed by skill and index; it is empty until setup runs, so visibility, clickability and
     * focus calls do nothing before then.
     */
    private var playerViews = HashMap<PlayerPosition, PlayerView>()
    /**
     * Bench labels keyed by bench label position, created lazily and reused on later calls.
     */
    private var playerViewSkillInfo = HashMap<Int, TextView>()
    private var guideInfoForSkill = HashMap<Int, GuideViewInfo>()

    private var guideViewHeight = 0.0
    private var guideViewWidth = 0.0

    private var toggleValueLiveData: LiveData<TogglerValue>? = null

    private var focusedPlayerPlaceHolder: View? = null

    private var guideBenchSkillInfo: GuideViewInfo? = null

    /**
     * Makes setup run only once even if initialSetupDone emits true again, so slot views are never
     * added twice.
     */
    private var setupDone = false

    init {
        setupPitchViewImage()
        isTransitionGroup = true
    }

    private fun setupPitchViewImage() {
        ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(context.getContextCompactColor(R.color.eurofantasy_new_pitch_brand_color))
            val placeholder = R.drawable.eurofantasy_bg_pitch_mobile
            load(placeholder)
            // Index 0 keeps the pitch image behind every player view added later with addView.
            addView(this, 0)
        }
    }


    private var playerViewTextFormatter: PlayerViewTextFormatter? = null


    /**
     * Must be called before any binding, because the observe calls read viewLifecycleOwner through
     * its throwing accessor. With pitchMeasurements left null, setup falls back to the view's
     * measured size.
     */
    fun initialize(
        viewLifecycleOwner: LifecycleOwner?,
        teamManager: TeamManager?,
        toggleValueLiveData: LiveData<TogglerValue>? = null,
        pitchMeasurements: Pair<Int, Int>? = null,
        isOtherUserTeam: Boolean = false,
        playerViewTextFormatter: PlayerViewTextFormatter
    ) {
        this.playerViewTextFormatter = playerViewTextFormatter
        this.teamManager = teamManager
        _viewLifecycleOwner = viewLifecycleOwner
        this.toggleValueLiveData = toggleValueLiveData
        this.pitchMeasurements = pitchMeasurements
        this.isOtherUserTeam = isOtherUserTeam
        // Stops player views that extend past this layout's bounds from being clipped.
        clipChildren = false
        clipToPadding = false
        bindViewModel()
        bindToggleValueLiveData()
    }

    private fun bindToggleValueLiveData() {
        // Re-render the player views whenever the toggle value changes
        toggleValueLiveData?.distinctUntilChanged()?.observe(viewLifecycleOwner) {
            if (it != null) {
                reloadPlayerViews()
            }
        }
    }

    private fun bindViewModel() {
        // Only a true value triggers setup; false and null are ignored, and setupDone handles any
        // repeat.
        teamManager?.initialSetupDone?.distinctUntilChanged()?.observe(viewLifecycleOwner) {
            if (it == true) {
                setup()
            }
        }
        teamManager?.reloadViews?.distinctUntilChanged()?.observe(viewLifecycleOwner) {
            // Reloads only when getContentIfNotHandled still yields content, so each event redraws
            // at most once.
            if (it?.getContentIfNotHandled() != null) {
                // FYI: We could be doing some intelligent re-renders here
                reloadPlayerViews()
            }
        }
        // There is no distinctUntilChanged here, so every posted event is checked. An already
        // handled event or a null position leaves early, and reloadPlayer still filters by mode.
        teamManager?.reloadView?.observe(viewLifecycleOwner) {
            if (it != null) {
                val (player, playerPosition) = it.getContentIfNotHandled() ?: return@observe
                reloadPlayer(player.skill, playerPosition?.index ?: return@observe)
            }
        }
    }

    fun makePlayerViewsInvisible() {
        for (pe in playerViews) {
            pe.value.invisible()
        }
    }

    fun makePlayerViewsVisible() {
        for (pe in playerViews) {
            pe.value.show()
        }
    }

    /**
     * The new focus shows on the following full reload; a position with no view sets the focus to
     * null.
     */
    fun setFocusedPlayerPosition(playerPosition: PlayerPosition) {
        focusedPlayerPlaceHolder = playerViews[playerPosition]
        reloadPlayerViews()
    }

    fun setPlayersClickable(clickable: Boolean) {
        for (pv in playerViews) {
            pv.value.setPlayerClickable(clickable)
        }
    }

    private var playerViewClickCallback: ((View) -> Unit)? = null

    /**
     * Drops only the owner reference; initialize must be called again before anything binds.
     */
    fun clear() {
        _viewLifecycleOwner = null
    }

    companion object {
        private const val TAG = "TeamView"
        val PLAYER_MAX_HEIGHT = 80.px
    }


    /**
     * The setupDone flag is set before any work, so a later early return in initializePlayerViews
     * is not retried by another true emission.
     */
    private fun setup() {
        if (!setupDone) {
            setupDone = true
        } else {
            return
        }

        // A host-given size avoids depending on measuredWidth and measuredHeight, which are zero
        // if no layout pass has happened yet.
        val guideViews = pitchMeasurements?.let {
            setupGuideViews(it.second,
                it.first,
                layoutParamsLeft(),
                layoutParamsTop())
        } ?: setupGuideViews(measuredWidth, measuredHeight, layoutParamsLeft(), layoutParamsTop())

        guideInfoForSkill = guideViews.guideInfoForSkill
        guideViewWidth = guideViews.containerWidth
        guideViewHeight = guideViews.containerHeight
        guideBenchSkillInfo = guideViews.guideBenchSkillInfo

        // Slot views are created last because their sizes and centres need the guide values set
        // just above.
        initializePlayerViews()
    }

    private fun initializePlayerViews() {
        // Without a formatter or constraints no views are created, and the already set setupDone
        // flag keeps setup from trying again.
        val playerViewTextFormatter = playerViewTextFormatter ?: return
        if (teamManager == null || teamManager?.constraints == null) {
            return
        }
        playerViews = HashMap()
        for (skill in skillIds) {
            // A skill missing from slotsForSkills gets zero slots; for example, slotsForSkills[3]
            // = 5 yields positions (3,0) through (3,4).
            val slots = teamManager?.constraints?.slotsForSkills?.get(skill) ?: 0
            for (index in 0 until slots) {
                val position = PlayerPosition(skill, index)
                // Click handling: store the clicked view as focus, run the optional callback, send
                // the position to TeamManager and redraw all slots. Then, if the slot holds a
                // player, change the captain in CAPTAIN_SELECTION mode, or otherwise reload that
                // one slot.
                val playerView = getPlayerView(
                    teamManager?.mode?.value,
                    context,
                    guideViewWidth,
                    guideViewHeight,
                    isOtherUserTeam,
                    playerViewTextFormatter
                ) { view, playerPosition, player ->
                    focusedPlayerPlaceHolder = view
                    playerViewClickCallback?.invoke(view)
                    playerPosition?.let {
                        teamManager?.onClickPosition(it)
                        reloadPlayerViews()
                    }
                    player?.let {
                        playerPosition?.let { playerPos ->
                            val playerModeValue = teamManager?.mode?.value
                            if (playerModeValue == Mode.CAPTAIN_SELECTION) {
                                // Change captain
                                teamManager?.changeCaptain(player)
                            } else {
                                reloadPlayer(player.skill, playerPos.index)
                            }
                        }
                    }
                }
                // The centre comes from the formation, the bench positions, the slot counts and
                // the guide info computed in setup.
                val center = centerFor(
                    skill,
                    index,
                    teamManager?.formation,
                    teamManager?.benchPositionsFromPlayerPositions,
                    teamManager?.constraints?.slotsForSkills ?: HashMap(),
                    guideInfoForSkill
                )
                playerView.layoutParamsUpdateCentre(center)
                playerView.playerPosition = position
                addView(playerView)
                playerViews[position] = playerView
                // The first view created while nothing is focused becomes the focused placeholder;
                // that is (4,0) when skill 4 has any slots.
                if (focusedPlayerPlaceHolder == null) {
                    focusedPlayerPlaceHolder = playerView
                    // post waits until the view has been attached and laid out. The tooltip fires
                    // only once setup is done and no players are selected yet.
                    playerView.post {
                        // Show the pick player tooltip only after the initial setup while no player is selected
                        if (teamManager?.initialSetupDone?.value == true) {
                            if (teamManager?.selectedPlayers.isNullOrEmpty()) {
                                _showPickPlayerTooltip.value = Event(playerView)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null view, and onFinish runs only for a non-null view. It picks the
     * player for the position, moves the view to its centre, and then shows either a placeholder
     * or the player.
     */
    private fun handlePlayerView(
        playerView: PlayerView?,
        playerPosition: PlayerPosition,
        skill: Int,
        index: Int,
        onFinish: () -> Unit = {},
    ) {
        if (playerView != null) {
            // Handle player
            var logicalPositionPlayer = teamManager?.selectedPlayersByPosition?.get(playerPosition)

            // This becomes false when the player comes from the original selection instead of the
            // current one; setPlayer receives the negated value.
            var ogLogicalPlayerPosition = true
            val playerOrPlaceholderDeleted =
                if (teamManager?.mode?.value == Mode.MANAGE_TRANSFER) {
                    // Fall back to the originally selected player of this position
                    if (logicalPositionPlayer == null) {
                        logicalPositionPlayer = teamManager?.ogSelectedPlayersByPosition?.get(playerPosition)
                        ogLogicalPlayerPosition = false
                    }
                    // True when the chosen player has no entry in ogSelectedPositionsByPlayer;
                    // outside MANAGE_TRANSFER it is always false.
                    teamManager?.ogSelectedPositionsByPlayer?.get(logicalPositionPlayer) == null
                } else {
                    false
                }
            val composition = teamManager?.formation
            val benchPositionsFromPlayerPositions = teamManager?.benchPositionsFromPlayerPositions
            val slotsForSkills = teamManager?.constraints?.slotsForSkills ?: HashMap()

            val guideForSkill = guideInfoForSkill

            playerView.layoutParamsUpdateCentre(centerFor(
                skill,
                index,
                composition,
                benchPositionsFromPlayerPositions,
                slotsForSkills,
                guideForSkill
            ))

            playerView.playerPosition = playerPosition

            // For an empty slot, only the view held in focusedPlayerPlaceHolder is marked focused
            // before the skill placeholder is drawn.
            if (logicalPositionPlayer == null) {
                playerView.focused = focusedPlayerPlaceHolder == playerView
                playerView.setPlaceholder(skill)
            } else {
                // A null mode is treated as TRANSFER when the player is drawn.
                val mode = teamManager?.mode?.value ?: Mode.TRANSFER

                // The captain flag compares the slot's player with ogCaptainPlayer by equality.
                val isCapitan = teamManager?.ogCaptainPlayer == logicalPositionPlayer
                playerView.setPlayer(
                    logicalPositionPlayer,
                    mode,
                    toggleValueLiveData?.value,
                    !ogLogicalPlayerPosition,
                    playerOrPlaceholderDeleted,
                    teamManager?.gamePlayState,
                    teamManager?.fixtureState ?: FixtureStates.TRANSFER,
                    isCapitan
                )
            }

            onFinish()
        }


    }

    /**
     * Goes through every slot allowed by the constraints and returns at once if the manager or
     * constraints are missing. Positions with no view are skipped inside handlePlayerView.
     */
    private fun reloadPlayerViews() {

        if (teamManager == null || teamManager?.constraints == null) {
            return
        }
        for (skill in skillIds) {
            val slots = teamManager?.constraints?.slotsForSkills?.get(skill) ?: 0
            for (index in 0 until slots) {
                val playerPosition = PlayerPosition(skill, index)
                val playerView = playerViews[playerPosition]
                handlePlayerView(
                    playerView,
                    playerPosition,
                    skill,
                    index
                ) {
                    // Extra works
                    val mode = teamManager?.mode?.value

                    // Only in substitution mode, and only while a position is waiting to be
                    // substituted: that slot is marked as the substitute, and candidate slots show
                    // only the sub icon.
                    if (mode.isSubstitutionMode()){
                        if (teamManager?.toBeSubstitutedPlayerPosition != null) {
                            playerView?.let {
                                val isToBeSubstituted = (playerPosition == teamManager?.toBeSubstitutedPlayerPosition)
                                val isToBeSubstitutableByUser = (teamManager?.toBeSubstitutablePlayerPositions?.contains(playerPosition) ?: false)
                                playerView.setSubstitute(
                                    isSubstitute = isToBeSubstituted,
                                    isSubIconOnly = isToBeSubstitutableByUser
                                )
                            }
                        }
                    }
                }


            }
        }

    }


    /**
     * Valid when the index is below the skill's slot count; a skill missing from the map counts as
     * zero slots. For example, with 2 slots, index 1 passes and index 2 fails.
     */
    private fun validateSkillAndIndex(skill: Int, index: Int): Boolean {
        val constraints = teamManager?.constraints ?: return false
        val slots = constraints.slotsForSkills[skill] ?: 0
        return (index < slots)
    }

    /**
     * Single-slot reloads take effect only in transfer modes; in every other mode they are dropped
     * silently.
     */
    private fun reloadPlayer(skill: Int, index: Int) {
        val mode = teamManager?.mode?.value
        if (!validateSkillAndIndex(skill, index) ||
            mode == null || !mode.isTransferMode()) {

            return
        }
        val playerPosition = PlayerPosition(skill, index)
        val playerView = playerViews[playerPosition]
        handlePlayerView(playerView, playerPosition, skill, index)
    }


    private fun setBenchSkillInfo(
        player: Player?,
        skill: Int,
        index: Int,
        center: PointF,
        playerPosition: PlayerPosition,
    ) {
        // Labels are drawn only in modes other than TRANSFER, MANAGE_TRANSFER, CAPTAIN_SELECTION
        // and READ_ONLY.
        val mode = teamManager?.mode?.value
        if (mode != Mode.TRANSFER &&
            mode != Mode.MANAGE_TRANSFER &&
            mode != Mode.CAPTAIN_SELECTION &&
            mode != Mode.READ_ONLY
        ) {


            val benchLabelPosition =
                teamManager?.benchPositionsFromPlayerPositions?.get(playerPosition)

            // A label needs a player with a positive benchPosition, a bench label position and
            // bench guide info; if any is missing it returns without changes.
            if (player == null || player.benchPosition <= 0) {
                return
            }
            if (benchLabelPosition == null) {
                return
            }

            val guideViewInfo = guideBenchSkillInfo ?: return

            val composition = teamManager?.formation
            val slotsForSkills = teamManager?.constraints?.slotsForSkills ?: HashMap()
            val textTopPoint =
                centerForSkillLabel(index, skill, center, guideViewInfo, composition,
                    slotsForSkills) ?: return

            var isNew = false
            // An existing label for this bench slot is reused, and only a new one is added to the
            // layout and stored.
            var playerViewSkillInfo = playerViewSkillInfo[benchLabelPosition]

            if (playerViewSkillInfo == null) {
                isNew = true
                playerViewSkillInfo = TextView(context).apply {
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )

                    elevation = 2f
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setTextAppearance(R.style.eurofantasy_FantasyTheme_PlayerView_BenchSkillTextStyle)
                    updateMargin(topMargin = 5.px,
                        bottomMargin = 5.px)
                    setViewHeight(guideViewInfo.height)
                    // The label is 22% of the bench guide width; for example, a width of 300 gives
                    // 66.
                    setViewWidth((guideViewInfo.width * 0.22).toInt())
                    layoutParamsUpdateCentre(textTopPoint)
                }
            }
            // A benched goalkeeper shows only the skill name. Other benched players show
            // benchPosition minus one before the name, so benchPosition 3 gives "2. " followed by
            // the name. A player who is not benched gets empty text.
            playerViewSkillInfo.text = if (player.isBenched()) {
                if (player.isGk()) {
                    getStringBySkillId(player.skill)
                } else {
                    "%s. %s".format(player.benchPosition - 1, getStringBySkillId(player.skill))
                }
            } else ""

            if (isNew) {
                addView(playerViewSkillInfo)
                this.playerViewSkillInfo[benchLabelPosition] = playerViewSkillInfo
            }
        }
    }

    /**
     * Returns the guide y for skills 1 to 4. Any other skill, a missing guide, or a call before
     * setup returns 0f.
     */
    fun getYBasedOnSkill(skill: Int): Float {
        var point = 0.0f

        when (skill) {
            1 -> {
                point = guideInfoForSkill[1]?.y?.toFloat() ?: 0.0f
            }
            2 -> {
                point = guideInfoForSkill[2]?.y?.toFloat() ?: 0.0f

            }
            3 -> {
                point = guideInfoForSkill[3]?.y?.toFloat() ?: 0.0f
            }

            4 -> {
                point = guideInfoForSkill[4]?.y?.toFloat() ?: 0.0f
            }
        }

        return point
    }
}
