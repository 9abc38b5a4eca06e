/*
 * Creates the match live blog fragment by moving the args and title into its arguments through the
 * builder.
 */
package com.bradara.ucl.di.openers

import com.bradara.android.core.ui.matchdetail.eidosliveblog.MatchEidosLiveBlogFragment
import com.bradara.android.core.ui.matchdetail.eidosliveblog.MatchEidosLiveBlogFragmentBuilder
import com.bradara.feature.core.navigation.MatchEidosLiveBlogArgs
import com.bradara.feature.core.navigation.MatchEidosLiveBlogOpener

class MatchEidosLiveBlogOpenerImpl : MatchEidosLiveBlogOpener {
    override fun openLiveBlog(args: MatchEidosLiveBlogArgs, title: String): MatchEidosLiveBlogFragment {
        val builder = MatchEidosLiveBlogFragmentBuilder(args, title)
        val fragment = MatchEidosLiveBlogFragment()
        // Only the builder's arguments are attached, and the builder itself is dropped after this
        // line.
        fragment.arguments = builder.arguments
        return fragment
    }
}
