/*
 * Lays out a team pitch. setupGuideViews cuts a container into four stacked line guides keyed by
 * skill ids 4 to 1, a bench guide under key 5 and a date guide. centerFor and centerForSkillLabel
 * turn a skill id and slot index into pixel points on those guides, preferring a composition's
 * slot counts when one is given. getPlayerView makes a sized PlayerView, and the View extensions
 * read or move it through its margin layout params, so a point from centerFor is applied with
 * layoutParamsUpdateCentre.
 */
@file:JvmName("UtilKt")

package com.bradara.gaminghub.eurofantasy.framework.view.team

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.composition.countForSkill
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.framework.ui.common.px

private val skillIds = listOf(4, 3, 2, 1)

internal fun calculateCenter(
        x: Int, y: Int,
        w: Int, h: Int
): PointF {
    // Integer division halves the size before adding, so odd sizes drop half a pixel, e.g. x 10
    // and w 5 give 12.
    val xc = x + w / 2
    val yc = y + h / 2
    return PointF(xc.toFloat(), yc.toFloat())
}

internal fun centerFor(
        skillId: Int,
        playerId: Int,
        composition: Composition?,
        slotsPerLine: HashMap<PlayerPosition, Int>?,
        slotsForSkills: HashMap<Int, Int>,
        guideInfoForSkill: HashMap<Int, GuideViewInfo>
): PointF {
    // The slot count comes from slotsForSkills and is overridden by a non-null composition count;
    // an unknown skill starts at 0, so every playerId for it is then treated as a bench player.
    var totalNumberOfSlots = slotsForSkills[skillId] ?: 0
    composition?.let {
        it.countForSkill(skillId)?.let { slots ->
            totalNumberOfSlots = slots
        }
    }
    val benchIndex = slotsPerLine?.get(PlayerPosition(skillId, playerId)) ?: 0
    var guideViewInfo = guideInfoForSkill[skillId]

    // map bench positions to reserve line
    var internalPlayerId = playerId
    var numberOfSlotsInLine = totalNumberOfSlots

    // A bench player takes slot benchIndex - 1 on a four-slot line using the key-5 guide; a
    // missing benchIndex gives -1, one step left of the first bench slot.
    if (playerId >= totalNumberOfSlots) {
        internalPlayerId = benchIndex - 1
        numberOfSlotsInLine = 4
        guideViewInfo = guideInfoForSkill[5]
    }

    guideViewInfo?.let {
        // This factor follows the field line's slot count even for bench players.
        val wFactor = when (totalNumberOfSlots) {
            4 -> {
                0.045
            }
            3 -> {
                0.06
            }
            2 -> {
                0.08
            }
            else -> {
                0.025
            }
        }

        val spaceFactor = 0.18
        val space = it.width * spaceFactor
        var wUnit = it.width * wFactor

        // When the chosen guide equals the key-5 guide, the unit is fixed at 5% of its width.
        if (guideViewInfo == guideInfoForSkill[5]) {
            wUnit = it.width * 0.05
        }

        // Slots spread symmetrically around the guide centre: with width 1000 and four slots the
        // step is 180 + 45 = 225, so slot 0 lands at -337.5 and slot 3 at +337.5.
        val playerXCenter = (space + wUnit) * (internalPlayerId - (numberOfSlotsInLine / 2.0) + 0.5)
        return PointF((it.center.x + playerXCenter).toFloat(), it.center.y + 8.px)
    } ?: return PointF(0f, 0f)
}

internal fun centerForSkillLabel(
    playerId: Int,
    skillId: Int,
    benchPlayerPointF: PointF,
    guideInfoForSkill: GuideViewInfo,
    composition: Composition?,
    slotsForSkills: HashMap<Int, Int>
): PointF? {
    var totalNumberOfSlots = slotsForSkills[skillId] ?: 0
    composition?.let {
        it.countForSkill(skillId)?.let { slots ->
            totalNumberOfSlots = slots
        }
    }
    // Only bench players get a label point, at their own x and the guide's y; field players get
    // null.
    return if (playerId >= totalNumberOfSlots ) PointF(benchPlayerPointF.x, guideInfoForSkill.y.toFloat()) else null
}

fun getPlayerView(
    mode: Mode?,
    context: Context,
    containerWidth: Double,
    containerHeight: Double,
    isBenchLine: Boolean,
    playerViewTextFormatter: PlayerViewTextFormatter,
    playerViewClickCallback: (View, PlayerPosition?, Player?) -> Unit
): PlayerView {
    // A null mode falls back to Mode.TRANSFER.
    val view = PlayerView(context, mode = mode ?: Mode.TRANSFER, playerViewTextFormatter = playerViewTextFormatter, playerClick = { view, position, player -> playerViewClickCallback(view, position, player) })
    // The width is 22% of the container capped at 80.px, e.g. a container 300 wide gives 66 unless
    // 80.px is smaller; the height is 18.5% capped at PLAYER_MAX_HEIGHT, plus 16.px.
    val playerViewWidth: Int = (containerWidth * 0.22).coerceAtMost(80.px.toDouble()).toInt()
    val playerViewHeight: Int = (containerHeight * 0.185).coerceAtMost(TeamView.PLAYER_MAX_HEIGHT.toDouble()).toInt() + 16.px
    view.layoutParams = layoutParams(playerViewWidth, playerViewHeight)
    return view
}

fun layoutParams(width: Int, height: Int): FrameLayout.LayoutParams {
    // The margins start at zero; layoutParamsUpdateCentre later moves the view by editing them.
    return FrameLayout.LayoutParams(0, 0).also {
        it.width = width
        it.height = height
        it.topMargin = 0
        it.leftMargin = 0
    }
}

fun setupGuideViews(containerWidth: Int, containerHeight: Int, containerX: Int, containerY: Int): GuideViews {

    val marginFactorH = 0.02
    val marginV = 0.0

    // A 2% margin sits on each side, so a container 1000 wide gives 960 of slot width, starting 20
    // right of containerX.
    val totalSlotWidth = containerWidth - (2 * marginFactorH * containerWidth)

    val slotYFactor = 0.188
    val bottomFactor = 0.022

    val totalSlotsHeight = containerHeight - (marginV * 2)
    // Each line is 18.8% of the height, and the lines stack from the top with no gap, in the order
    // 4, 3, 2, 1.
    val slotHeight = (totalSlotsHeight * slotYFactor)
    val startX = containerX + (marginFactorH * containerWidth).toInt()

    // 4 line
    val y1 = containerY + (slotHeight * 0).toInt()
    val centerPointForLine1 = calculateCenter(startX, y1, totalSlotWidth.toInt(), slotHeight.toInt())
    val line1Placeholder = GuideViewInfo(slotHeight.toInt(), totalSlotWidth.toInt(), centerPointForLine1, startX, y1)

    // 3 line
    val y2 = containerY + (slotHeight * 1).toInt()
    val centerPointForLine2 = calculateCenter(startX, y2, totalSlotWidth.toInt(), slotHeight.toInt())
    val line2Placeholder = GuideViewInfo(slotHeight.toInt(), totalSlotWidth.toInt(), centerPointForLine2, startX, y2)

    // 2 line
    val y3 = containerY + (slotHeight * 2).toInt()
    val centerPointForLine3 = calculateCenter(startX, y3, totalSlotWidth.toInt(), slotHeight.toInt())
    val line3Placeholder = GuideViewInfo(slotHeight.toInt(), totalSlotWidth.toInt(), centerPointForLine3, startX, y3)

    // 1 line
    val y4 = containerY + (slotHeight * 3).toInt()
    val centerPointForLine4 = calculateCenter(startX, y4, totalSlotWidth.toInt(), slotHeight.toInt())
    val line4Placeholder = GuideViewInfo(slotHeight.toInt(), totalSlotWidth.toInt(), centerPointForLine4, startX, y4)

    // bench line
    val y5 = containerY + (totalSlotsHeight * bottomFactor).toInt() + (slotHeight * 4).toInt()
    val centerPointForLine5 = calculateCenter(startX, y5, totalSlotWidth.toInt(), slotHeight.toInt())
    val line5Placeholder = GuideViewInfo(slotHeight.toInt(), totalSlotWidth.toInt(), centerPointForLine5, startX, y5)

    // date

    val dateViewHeight = 12.px
    val slotHeightForDate = if (slotHeight.toInt() > TeamView.PLAYER_MAX_HEIGHT) TeamView.PLAYER_MAX_HEIGHT else slotHeight.toInt()
    val dateOffset = 16.px + slotHeightForDate
    // The date guide sits under the bench, 90% of 16.px plus the slot height capped at
    // PLAYER_MAX_HEIGHT.
    val dateViewY = line5Placeholder.y + dateOffset - dateOffset * 0.1f
    val centerForDateHeader = calculateCenter(startX, dateViewY.toInt(), totalSlotWidth.toInt(), dateViewHeight)
    val line6Placeholder = GuideViewInfo(dateViewHeight, totalSlotWidth.toInt(), centerForDateHeader, startX, dateViewY.toInt())

    // storing view points
    val data = hashMapOf(
            Pair(4, line1Placeholder),
            Pair(3, line2Placeholder),
            Pair(2, line3Placeholder),
            Pair(1, line4Placeholder),
            Pair (5, line5Placeholder)
    )

    return GuideViews(data, line6Placeholder, totalSlotWidth, totalSlotsHeight)
}

/** The view's left margin in its parent, 0 without margin parameters. */
internal fun View.layoutParamsLeft(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0

/** The view's top margin in its parent, 0 without margin parameters. */
internal fun View.layoutParamsTop(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

/** Places the view by its margins so that its centre is at [center]. */
internal fun View.layoutParamsUpdateCentre(center: PointF) {
    // A view without margin params is left where it is.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.leftMargin = (center.x - params.width / 2f).toInt()
    params.topMargin = (center.y - params.height / 2f).toInt()
    // Reassigning the params makes the view request a new layout.
    layoutParams = params
}
