/*
 * Fixed ARGB colors that gameConfig uses for the sponsor and the minimized app bar.
 */
package com.bradara.gaminghub.euroquiz

import androidx.compose.ui.graphics.Color

val PS5SponsorColor = Color(0xFF00439C)
val AppBarColor = Color(0xFF000FAA)
