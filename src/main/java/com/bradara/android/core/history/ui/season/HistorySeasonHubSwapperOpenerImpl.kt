package com.bradara.android.core.history.ui.season

import androidx.fragment.app.FragmentActivity
import com.bradara.android.core.ui.base.BaseActivity
import com.bradara.feature.core.navigation.HistorySeasonHubSwapperOpener
import javax.inject.Inject

/**
 * Shows a season's [HistorySeasonHubFragment] as the activity's current screen; a season hub shown now is taken off
 * first, so back leads to the screen the first season hub was opened from.
 */
class HistorySeasonHubSwapperOpenerImpl @Inject constructor() : HistorySeasonHubSwapperOpener {

    override fun openSeasonHub(activity: FragmentActivity, seasonYear: Int) {
        val baseActivity = activity as? BaseActivity ?: return
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.fragments.lastOrNull() is HistorySeasonHubFragment) {
            fragmentManager.popBackStack()
        }
        baseActivity.addContentFragment(HistorySeasonHubFragmentBuilder(seasonYear).build())
    }
}
