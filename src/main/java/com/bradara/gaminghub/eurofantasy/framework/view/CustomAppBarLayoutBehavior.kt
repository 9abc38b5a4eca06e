package com.bradara.gaminghub.eurofantasy.framework.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/**
 * The app bar's scrolling behaviour, whose dragging can be turned off (while the player search is
 * open) through [allowAppBardrag].
 */
class CustomAppBarLayoutBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null,
) : AppBarLayout.Behavior(context, attrs) {

    var allowAppBardrag: Boolean = true

    init {
        setDragCallback(object : DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = allowAppBardrag
        })
    }
}
