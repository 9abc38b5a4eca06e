/*
 * Holds one regular match event view for reuse by the list, together with the theme and
 * environment used to build it.
 */
package com.bradara.android.core.component.eidosliveblog.matchevent.regular

import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.component.ui.liveblog.matchevent.regular.MatchEventRegularView
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.core.quanono.compose.Theme

class MatchEventRegularViewHolder(
    val view: MatchEventRegularView,
    val theme: Theme,
    val environment: Environment
) : RecyclerView.ViewHolder(view) {
    companion object
}
