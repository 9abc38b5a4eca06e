package com.bradara.ucl.ui

import android.content.res.ColorStateList
import androidx.compose.ui.graphics.toArgb

/**
 * A task the activity posts to run after what it is doing now; [kind] picks it: 0 shows the current theme on the
 * activity's own views (the bottom bar's background, its items light on it: the checked one in the theme's inverse
 * text colour, the others dimmed).
 */
internal class MainActivityTask(private val context: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val colors = context.themeProvider().currentTheme().colors
                context.bottomNavigationView.setBackgroundColor(colors.component.bottomNavigationBg.toArgb())
                val items = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                    intArrayOf(colors.neutral.textInverse.toArgb(), colors.neutral.text04.toArgb()),
                )
                context.bottomNavigationView.itemIconTintList = items
                context.bottomNavigationView.itemTextColor = items
            }
        }
    }
}
