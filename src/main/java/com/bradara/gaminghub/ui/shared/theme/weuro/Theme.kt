package com.bradara.gaminghub.ui.shared.theme.weuro

import androidx.compose.ui.graphics.Color
import com.bradara.gaminghub.ui.shared.theme.core.Colors
import com.bradara.gaminghub.ui.shared.theme.core.Theme

/** The weuro competition theme; game configs copy it and override parts of it. */
val Theme: Theme = Theme(
    colors = Colors(
        base = Colors.Base(
            primary01 = Color(0xFF5B2D90),
            secondary01 = Color(0xFFE6007E),
            tertiary01 = Color(0xFFFF66B3),
            accent01 = Color(0xFFFFFFFF),
            interaction = Color(0xFFFF66B3),
            interactionCompl = Color(0xFF5B2D90),
        ),
        elevation = Colors.Elevation(background = Color(0xFF2E1648)),
    ),
)
