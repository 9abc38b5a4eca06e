/*
 * Builds one fixed Theme value, UCLTheme, from hard-coded colours. TestableCompose hands it to
 * ThemeProvider, so content composed there reads these colours through Theme.
 */
package com.bradara.gaminghub.molcore.core.ui.testing

import androidx.compose.ui.graphics.Color

import com.bradara.gaminghub.ui.shared.theme.core.Colors
import com.bradara.gaminghub.ui.shared.theme.core.Theme

/**
 * Colors.Base takes its 21 colours by position, so each colour's role comes from the parameter
 * order of Colors.Base. Inserting, removing or reordering an entry moves colours into other slots
 * without any compile error. In elevation, background_05p repeats background's RGB with alpha
 * 0x80, which makes it a roughly half-transparent copy of it.
 */
val UCLTheme = Theme(
    Colors(
        base = Colors.Base(
            Color(0xFF00004B),
            Color(0xFF61619F),
            Color(0xFF363683),
            Color(0xFF010141),
            Color(0xFF0D3AFF),
            Color(0xFF0929C9),
            Color(0xFF061DA5),
            Color(0xFF041181),
            Color(0xFF5AF7DC),
            Color(0xFFA0FBEB),
            Color(0xFF74F6E0),
            Color(0xFF22E3C2),
            Color(0xFFFF16FF),
            Color(0xFFFC84FC),
            Color(0xFFCC05CC),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFF5AF7DC),
            Color(0xFF00004B),
            Color(0xFFFFFFFF),
        ),
        neutral = Colors.Neutral.Dark(
            n10 = Color(0xFF000041),
        ),
        data = Colors.Data(
            foreground = Color(0xFF5AF7DC),
            background = Color(0xFF4063FF),
            gradient = Color(0xFFFFFFFF),
            chip = Color(0xFFFF16FF)
        ),
        elevation = Colors.Elevation(
            background = Color(0xFF000040),
            background_05 = Color(0xFF0A0A61),
            background_05_flat = Color(0xFF151573),
            background_075 = Color(0xFF17177A),
            background_05p = Color(0x80000040)
        ),
        support = Colors.Support(
            success = Color(0xFF32A72C),
            warning = Color(0xFF7CCB70),
            successContainer = Color(0xFF0085E5),
            warningContainer = Color(0xFF35B5EC),
            brandOperaGX = Color(0xFFD68D45),
            videoGamesContent = Color(0xFFD96464)
        ),
        forOnboarding = Color(0xFF010141),
        instagram = Colors.InstagramColors(
            background = Color(0xFF0D3AFF),
            grayBackground = Color(0xFF061DA5)
        )
    )
)
