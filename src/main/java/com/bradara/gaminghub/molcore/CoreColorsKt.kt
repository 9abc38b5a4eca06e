/*
 * Shared translucent colours; the top byte is alpha, so 0xCC is 204/255, about 80%.
 */
package com.bradara.gaminghub.molcore

import androidx.compose.ui.graphics.Color

val White80 = Color(0xCCFFFFFF)
val White70 = Color(0xB3FFFFFF)
val White50 = Color(0x80FFFFFF)
val White10 = Color(0x1AFFFFFF)
val Black45 = Color(0x73000000)
