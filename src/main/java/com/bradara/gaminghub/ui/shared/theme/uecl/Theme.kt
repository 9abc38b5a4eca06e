package com.bradara.gaminghub.ui.shared.theme.uecl

import androidx.compose.ui.graphics.Color
import com.bradara.gaminghub.ui.shared.theme.core.Colors
import com.bradara.gaminghub.ui.shared.theme.core.Theme

/** The uecl competition theme; game configs copy it and override parts of it. */
val Theme: Theme = Theme(
    colors = Colors(
        base = Colors.Base(
            primary01 = Color(0xFF00BE14),
            secondary01 = Color(0xFF14284B),
            tertiary01 = Color(0xFF00FF32),
            accent01 = Color(0xFFFFFFFF),
            interaction = Color(0xFF00FF32),
            interactionCompl = Color(0xFF14284B),
        ),
        elevation = Colors.Elevation(background = Color(0xFF0B1A33)),
    ),
)
