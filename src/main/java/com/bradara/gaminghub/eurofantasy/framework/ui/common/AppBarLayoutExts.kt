package com.bradara.gaminghub.eurofantasy.framework.ui.common

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/** Whether this app bar is fully expanded: its scrolling behaviour has not moved it up (true without one). */
fun AppBarLayout.isExpanded(): Boolean =
    ((layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior)
        ?.topAndBottomOffset?.let { it == 0 } ?: true
