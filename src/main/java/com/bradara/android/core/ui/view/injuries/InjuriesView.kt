/*
 * Fills one team's TableLayout with three sections of missing players, always in the order
 * injured, suspended, then doubtful. populateInjuries splits the players by missingGameReason and
 * sorts each group by name. For each section it appends a header from createSectionHeader, then
 * one row per player through bindPlayerRow, or a single message row through bindSectionTitleRow
 * when the group is empty. The away flag switches to the away header layout and right-aligns rows
 * with a fixed right margin. Rows are only appended here, never removed, so a table must be
 * cleared before it is filled again.
 */
package com.bradara.android.core.ui.view.injuries

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.graphics.toArgb
import com.bradara.android.core.R
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.android.core.ui.view.injuries.viewmodel.InjuredPlayerViewModel
import java.util.Collections
import java.util.EnumMap

/**
 * [CardView] that displays injuries, for both home and away teams in a match.
 */
@StabilityInferred(parameters = 0)
class InjuriesView(context: Context?, attrs: AttributeSet?) :
    CardView(context!!, attrs) {

    /**
     * injuredPlayers must not be null, because the loop dereferences it with !!. A null table
     * still splits and sorts the players but adds nothing.
     */
    fun populateInjuries(
        theme: Theme,
        table: TableLayout?,
        injuredPlayers: List<InjuredPlayerViewModel>?,
        inflater: LayoutInflater,
        isAwayTeamData: Boolean
    ) {
        // All three keys are put below before any lookup, so each section read later finds a list,
        // possibly empty.
        val injuredPlayersMap: MutableMap<InjuredPlayerViewModel.Type, MutableList<InjuredPlayerViewModel>> =
            EnumMap(InjuredPlayerViewModel.Type::class.java)

        val suspended: MutableList<InjuredPlayerViewModel> = ArrayList()
        val injured: MutableList<InjuredPlayerViewModel> = ArrayList()
        val doubtful: MutableList<InjuredPlayerViewModel> = ArrayList()

        // Split players and add it to different types
        for (player in injuredPlayers!!) {
            when (player.missingGameReason()) {
                InjuredPlayerViewModel.Type.SUSPENDED -> suspended.add(player)
                InjuredPlayerViewModel.Type.INJURED -> injured.add(player)
                InjuredPlayerViewModel.Type.DOUBTFUL -> doubtful.add(player)
            }
        }

        // Names are compared with String.compareTo on the raw name's toString. The order is
        // case-sensitive by character code, so "Zed" sorts before "adam", and it may differ from
        // the localized text that bindPlayerRow displays.
        val comparator =
            Comparator { player1: InjuredPlayerViewModel, player2: InjuredPlayerViewModel ->
                player1.getPlayerName().toString().compareTo(
                    player2.getPlayerName().toString())
            }
        // Collections.sort is stable, so players with equal names keep the order they had in
        // injuredPlayers.
        Collections.sort(suspended, comparator)
        Collections.sort(injured, comparator)
        Collections.sort(doubtful, comparator)

        injuredPlayersMap[InjuredPlayerViewModel.Type.SUSPENDED] =
            suspended

        injuredPlayersMap[InjuredPlayerViewModel.Type.INJURED] =
            injured

        injuredPlayersMap[InjuredPlayerViewModel.Type.DOUBTFUL] =
            doubtful

        if (table != null) {
            val injuredHeader = createSectionHeader(
                inflater, table,
                InjuredPlayerViewModel.Type.INJURED,
                isAwayTeamData
            )
            table.addView(injuredHeader)

            // Injured section
            val players = injuredPlayersMap[InjuredPlayerViewModel.Type.INJURED]
            // An empty group still gets its header, followed by one message row in place of player
            // rows.
            if (players?.isNotEmpty() == true) {
                for (player in players) {
                    // The row is inflated against the table with attachToRoot false, so it gets
                    // the table's layout params but is attached only by the addView below. The
                    // layout's root must be a TableRow, or the cast throws.
                    val injuredPlayerRow = inflater.inflate(
                        R.layout.injuries_layout_player, table, false
                    ) as TableRow
                    bindPlayerRow(theme, injuredPlayerRow, player, isAwayTeamData)
                    table.addView(injuredPlayerRow)
                }
            } else {
                val noInjuredPlayerRow = inflater.inflate(
                    R.layout.injuries_layout_no_player_row, table, false
                ) as TableRow
                // Each section reuses the same no-player layout and binder and changes only the
                // message string.
                val message = context.getString(R.string.Injuries_NoInjuredPlayersMessage)
                bindSectionTitleRow(theme, noInjuredPlayerRow, message, isAwayTeamData)
                table.addView(noInjuredPlayerRow)
            }

            // Suspended section
            val suspendedHeader = createSectionHeader(
                inflater, table,
                InjuredPlayerViewModel.Type.SUSPENDED, isAwayTeamData
            )
            table.addView(suspendedHeader)
            val playersSuspended = injuredPlayersMap[InjuredPlayerViewModel.Type.SUSPENDED]
            if (playersSuspended?.isNotEmpty() == true) {
                for (player in playersSuspended) {
                    val injuredPlayerRow = inflater.inflate(
                        R.layout.injuries_layout_player, table, false
                    ) as TableRow
                    bindPlayerRow(theme, injuredPlayerRow, player, isAwayTeamData)
                    table.addView(injuredPlayerRow)
                }
            } else {
                val noInjuredPlayerRow = inflater.inflate(
                    R.layout.injuries_layout_no_player_row, table, false
                ) as TableRow
                val message = context.getString(R.string.Injuries_NoSuspendedPlayersMessage)
                bindSectionTitleRow(theme, noInjuredPlayerRow, message, isAwayTeamData)
                table.addView(noInjuredPlayerRow)
            }

            // Doubtful section
            val doubtfulHeader = createSectionHeader(
                inflater, table,
                InjuredPlayerViewModel.Type.DOUBTFUL, isAwayTeamData
            )
            table.addView(doubtfulHeader)
            val playersDoubtful = injuredPlayersMap[InjuredPlayerViewModel.Type.DOUBTFUL]
            if (playersDoubtful?.isNotEmpty() == true) {
                for (player in playersDoubtful) {
                    val injuredPlayerRow = inflater.inflate(
                        R.layout.injuries_layout_player, table, false
                    ) as TableRow
                    bindPlayerRow(theme, injuredPlayerRow, player, isAwayTeamData)
                    table.addView(injuredPlayerRow)
                }
            } else {
                val noInjuredPlayerRow = inflater.inflate(
                    R.layout.injuries_layout_no_player_row, table, false) as TableRow
                val message = context.getString(R.string.Injuries_NoDoubtfulPlayersMessage)
                bindSectionTitleRow(theme, noInjuredPlayerRow, message, isAwayTeamData)
                table.addView(noInjuredPlayerRow)
            }
        }
    }

    /**
     * Binds a message row by reusing the player-row styling. The layout must contain the
     * injuries_row and injuries_leg ids, or the !! calls throw. For the away team, both the row
     * and its text are aligned to the end and given the right margin.
     */
    fun bindSectionTitleRow(
        theme: Theme,
        tableRow: TableRow,
        message: String,
        isAwayTeamData: Boolean
    ) {
        val name = tableRow.findViewById<TableRow>(R.id.injuries_row)!!
        val textPlayerName = tableRow.findViewById<TextView>(R.id.injuries_leg)!!
        textPlayerName.setTextColor(theme.colors.neutral.textSecondary.toArgb())

        // sets the player text
        textPlayerName.text = message
        if (isAwayTeamData) {
            name.gravity = Gravity.END
            textPlayerName.gravity = Gravity.END
            setRightMargin(textPlayerName)
        }
    }

    /**
     * Uses the injuries_name text view, unlike the message row. The alignment rules match
     * bindSectionTitleRow, and the name is passed through LanguageHelper.getLocalized before it is
     * shown.
     */
    fun bindPlayerRow(
        theme: Theme,
        tableRow: TableRow,
        player: InjuredPlayerViewModel,
        isAwayTeamData: Boolean
    ) {
        val name = tableRow.findViewById<TableRow>(R.id.injuries_row)!!
        val textPlayerName = tableRow.findViewById<TextView>(R.id.injuries_name)!!
        textPlayerName.setTextColor(theme.colors.neutral.textSecondary.toArgb())
        if (isAwayTeamData) {
            name.gravity = Gravity.END
            textPlayerName.gravity = Gravity.END
            setRightMargin(textPlayerName)
        }

        // sets the player text
        val translation =
            player.getPlayerName()
        textPlayerName.text = LanguageHelper.getLocalized(translation)
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws. The params are
     * assigned back to the view so the margin change is applied on the next layout.
     */
    private fun setRightMargin(v: View) {
        val layoutParams = v.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.rightMargin = resources
            .getDimensionPixelSize(R.dimen.injuries_view_margin_twelve)
        v.layoutParams = layoutParams
    }

    companion object {
        /**
         * Lives in the companion object, so it needs no InjuriesView instance. The table is passed
         * only as the parent for layout params and is not attached. The away flag picks a separate
         * header layout, and each type sets its own icon and title.
         */
        fun createSectionHeader(
            inflater: LayoutInflater,
            table: TableLayout?,
            type: InjuredPlayerViewModel.Type,
            isAwayTeamData: Boolean
        ): View {
            val view: View = if (isAwayTeamData) {
                inflater.inflate(R.layout.injuries_layout_section_header_away, table, false)
            } else {
                inflater.inflate(R.layout.injuries_layout_section_header, table, false)
            }
            val title = view.findViewById<TextView>(R.id.injuries_section_header_text)!!
            val icon = view.findViewById<ImageView>(R.id.injuries_section_header_icon)!!

            // Set icon depending on type
            when (type) {
                InjuredPlayerViewModel.Type.SUSPENDED -> {
                    icon.setImageResource(R.drawable.ic_suspended)
                    title.setText(R.string.Injuries_Suspended)
                }
                InjuredPlayerViewModel.Type.INJURED -> {
                    icon.setImageResource(R.drawable.ic_injured)
                    title.setText(R.string.Injuries_Injured)
                }
                InjuredPlayerViewModel.Type.DOUBTFUL -> {
                    icon.setImageResource(R.drawable.ic_doubtful)
                    title.setText(R.string.Injuries_Doubtful)
                }
            }
            return view
        }
    }
}
