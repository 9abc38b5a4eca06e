package com.bradara.gaminghub.ui.shared.theme.uel

import androidx.compose.ui.graphics.Color
import com.bradara.gaminghub.ui.shared.theme.core.Colors
import com.bradara.gaminghub.ui.shared.theme.core.Theme

/** The uel competition theme; game configs copy it and override parts of it. */
val Theme: Theme = Theme(
    colors = Colors(
        base = Colors.Base(
            primary01 = Color(0xFF1A1A1A),
            secondary01 = Color(0xFFF26522),
            tertiary01 = Color(0xFFFF7A1A),
            accent01 = Color(0xFFFFFFFF),
            interaction = Color(0xFFFF7A1A),
            interactionCompl = Color(0xFF1A1A1A),
        ),
        elevation = Colors.Elevation(background = Color(0xFF0F0F0F)),
    ),
)
