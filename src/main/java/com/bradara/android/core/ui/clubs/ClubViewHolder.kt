package com.bradara.android.core.ui.clubs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.R
import com.bradara.android.core.helper.TeamLogoLoader

/**
 * A team of the clubs grid: its logo, name and (as the config says) country code; a selected team shows selected.
 */
class ClubViewHolder(parent: ViewGroup, private val config: ClubsGridConfig) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.core_lib_team_grid_view, parent, false)
) {
    interface OnTeamClickListener {
        fun onTeamClicked(clubGridViewModel: ClubGridViewModel, isSelected: Boolean)
    }

    private val teamLogo: ImageView = itemView.findViewById<ImageView>(R.id.team_logo)!!
    private val teamName: TextView = itemView.findViewById<TextView>(R.id.team_name)!!
    private val teamCountry: TextView = itemView.findViewById<TextView>(R.id.team_country)!!

    /** Shows [item]; a tap is handed to [onClick], which answers whether the team is selected now. */
    fun bind(item: ClubGridViewModel, selected: Boolean, onClick: (ClubGridViewModel) -> Boolean) {
        val team = item.teamDataModel
        teamName.text = team.displayName
        teamCountry.text = team.countryCode
        teamCountry.visibility = if (config.showCountryCode) View.VISIBLE else View.GONE
        itemView.isSelected = selected
        itemView.setOnClickListener {
            val nowSelected = onClick(item)
            itemView.isSelected = nowSelected
            config.onTeamClickListener?.onTeamClicked(item, nowSelected)
        }
        TeamLogoLoader.load(team).withSize(config.teamIconSize).into(teamLogo)
    }
}
