/*
 * Opens match info by creating a MatchInfoFragment and attaching the arguments that
 * MatchInfoFragmentBuilder derives from the given navigation args.
 */
package com.bradara.feature.match

import com.bradara.android.core.ui.matchdetail.MatchInfoFragment
import com.bradara.android.core.ui.matchdetail.MatchInfoFragmentBuilder
import com.bradara.feature.core.navigation.MatchInfoFragmentArgs
import com.bradara.feature.core.navigation.MatchInfoOpener

class MatchInfoOpenerImpl : MatchInfoOpener {
    override fun openMatchInfo(args: MatchInfoFragmentArgs): MatchInfoFragment {
        val builder = MatchInfoFragmentBuilder(args)
        val fragment = MatchInfoFragment()
        // Arguments are attached before the fragment is returned, so they are already present when
        // it is shown.
        fragment.arguments = builder.arguments
        return fragment
    }
}
