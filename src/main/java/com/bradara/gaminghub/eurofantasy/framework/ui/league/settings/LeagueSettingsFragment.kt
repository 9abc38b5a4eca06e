package com.bradara.gaminghub.eurofantasy.framework.ui.league.settings

import android.os.Bundle
import androidx.fragment.app.Fragment

/** A league's settings, opened from its standings with the league's bundle as arguments. */
class LeagueSettingsFragment : Fragment() {
    companion object {
        fun newInstance(bundle: Bundle?): LeagueSettingsFragment =
            LeagueSettingsFragment().apply { arguments = bundle }
    }
}
