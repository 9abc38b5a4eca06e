package com.bradara.ucl.ui

import androidx.compose.ui.graphics.toArgb

/**
 * A task the activity posts to run after what it is doing now; [kind] picks it: 0 shows the current theme on the
 * activity's own views (the bottom bar's background).
 */
internal class MainActivityTask(private val context: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> context.bottomNavigationView.setBackgroundColor(
                context.themeProvider().currentTheme().colors.component.bottomNavigationBg.toArgb()
            )
        }
    }
}
