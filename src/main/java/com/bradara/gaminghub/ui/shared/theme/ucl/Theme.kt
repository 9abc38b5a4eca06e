package com.bradara.gaminghub.ui.shared.theme.ucl

import androidx.compose.ui.graphics.Color
import com.bradara.gaminghub.ui.shared.theme.core.Colors
import com.bradara.gaminghub.ui.shared.theme.core.Theme

/** The ucl competition theme; game configs copy it and override parts of it. */
val Theme: Theme = Theme(
    colors = Colors(
        base = Colors.Base(
            primary01 = Color(0xFF00004B),
            secondary01 = Color(0xFF0D3AFF),
            tertiary01 = Color(0xFF5AF7DC),
            accent01 = Color(0xFFFF16FF),
            interaction = Color(0xFF5AF7DC),
            interactionCompl = Color(0xFF00004B),
        ),
        elevation = Colors.Elevation(background = Color(0xFF000040)),
    ),
)
