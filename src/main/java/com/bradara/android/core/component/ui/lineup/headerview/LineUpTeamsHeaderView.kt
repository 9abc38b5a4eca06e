package com.bradara.android.core.component.ui.lineup.headerview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.bradara.android.core.R

/**
 * The header of a line-up card's section: the home team's name at the start, the away team's at the end.
 */
class LineUpTeamsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val homeTeamName: TextView
    private val awayTeamName: TextView

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.view_lineup_teams_header, this)
        homeTeamName = findViewById<TextView>(R.id.lineup_header_home_name)!!
        awayTeamName = findViewById<TextView>(R.id.lineup_header_away_name)!!
    }

    fun setTeamNames(homeName: String, awayName: String) {
        homeTeamName.text = homeName
        awayTeamName.text = awayName
    }
}
