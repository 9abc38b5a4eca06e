package com.bradara.android.core.component.ui.compose.keyvalue

import androidx.compose.ui.graphics.Color

/** A value over its label, with an optional second line, and how it is drawn. */
data class KeyValueData(
    val value: String,
    val title: String,
    val secondSubtitle: String?,
    val uiConfig: UIConfig = UIConfig()
) {
    /** A colour mark beside the value (a card's colour), and how the second line is aligned. */
    data class UIConfig(
        val colorView: Color? = null,
        val secondSubtitleTextAlignment: SecondSubtitleTextAlignment = SecondSubtitleTextAlignment.Start
    ) {
        enum class SecondSubtitleTextAlignment { Start, Center, End }
    }
}
