package com.bradara.gaminghub.eurofantasy.framework.ui.league.settings

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle

/** A league's settings, opened from its standings or dashboard with the league under "league_info". */
class LeagueSettingsFragment : Fragment() {
    companion object {
        fun newInstance(bundle: LeagueInfoBundle?): LeagueSettingsFragment =
            LeagueSettingsFragment().apply { arguments = bundleOf("league_info" to bundle) }
    }
}
