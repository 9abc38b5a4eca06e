package com.bradara.android.core.component.ui.compose.tooltips

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import com.bradara.android.core.R

/**
 * The competition switcher's tip below it: that a tap switches the competition. A tap on the tip or outside it closes
 * it, and so does the switcher leaving the screen. The tip is a window of its own that stays where it was shown (a
 * Compose `Popup` would look up the switcher's place on the screen at every frame while it shows).
 */
@Composable
fun ToolTipComponent(context: Context) {
    val anchor = LocalView.current
    DisposableEffect(anchor) {
        val tip = TextView(context).apply {
            text = context.getString(R.string.competition_switcher_tooltip)
            setTextColor(Color.WHITE)
            setBackgroundColor(0xFF1D2D5C.toInt())
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        val popup = PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.isOutsideTouchable = true
        tip.setOnClickListener { popup.dismiss() }
        popup.showAsDropDown(anchor)
        onDispose { popup.dismiss() }
    }
}
