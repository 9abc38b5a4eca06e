package com.bradara.gaminghub.ui.shared.theme.euro

import androidx.compose.ui.graphics.Color
import com.bradara.gaminghub.ui.shared.theme.core.Colors
import com.bradara.gaminghub.ui.shared.theme.core.Theme

/** The euro competition theme; game configs copy it and override parts of it. */
val Theme: Theme = Theme(
    colors = Colors(
        base = Colors.Base(
            primary01 = Color(0xFF143CD8),
            secondary01 = Color(0xFF001D8E),
            accent01 = Color(0xFFFFD400),
            interaction = Color(0xFF00A2E8),
            // dark enough to be read on the interaction colour (the buttons' labels) and to carry white labels itself
            interactionCompl = Color(0xFF001D8E),
        ),
        elevation = Colors.Elevation(background = Color(0xFF0A1E6E)),
    ),
)
