package com.bradara.android.core.component.ui.compose.tooltips

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.bradara.android.core.R

/**
 * The competition switcher's tip below it: that a tap switches the competition. A tap on the tip closes it.
 */
@Composable
fun ToolTipComponent(context: Context) {
    var visible by remember { mutableStateOf(true) }
    if (!visible) return
    Popup(offset = IntOffset(0, 96), onDismissRequest = { visible = false }) {
        Text(
            text = context.getString(R.string.competition_switcher_tooltip),
            color = Color.White,
            modifier = Modifier.background(Color(0xFF1D2D5C)).clickable { visible = false }.padding(8.dp),
        )
    }
}
