/*
 * Defines the uwcl theme: a font family from four weighted font resources and a Theme value
 * combining color groups, one heading style, sizes and that family; the uwcl bracket config copies
 * it and overrides some colors.
 */
package com.bradara.gaminghub.ui.shared.theme.uwcl

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bradara.gaminghub.ui.shared.theme.core.Colors
import com.bradara.gaminghub.ui.shared.theme.core.R
import com.bradara.gaminghub.ui.shared.theme.core.Sizes
import com.bradara.gaminghub.ui.shared.theme.core.Theme
import com.bradara.gaminghub.ui.shared.theme.core.Typography

/**
 * Each listed weight maps to its own font resource; text asking for another weight gets the
 * closest match Compose can find among these four.
 */
private val fontFamily = FontFamily(
  fonts = listOf(
    Font(resId = R.font.champions_regular, weight = FontWeight.Normal),
    Font(resId = R.font.champions_bold, weight = FontWeight.Bold),
    Font(resId = R.font.champions_extra_bold, weight = FontWeight.ExtraBold),
    Font(resId = R.font.champions_light, weight = FontWeight.Light),
  ),
)

val Theme: Theme = Theme(
  colors = Colors(
    base = Colors.Base(
      Color(0xFF0050A0),
      Color(0xFF0072E4),
      Color(0xFF003F7E),
      Color(0xFF00264B),
      Color(0xFF00B7E3),
      Color(0xFF28D5FF),
      Color(0xFF008EB0),
      Color(0xFF00657D),
      Color(0xFF012553),
      Color(0xFF023B85),
      Color(0xFF011631),
      Color(0xFF000F21),
      Color(0xFFEE701C),
      Color(0xFFF28E4B),
      Color(0xFFC8590F),
      Color(0xFFC3E2F1),
      Color(0xFF91C3DF),
      Color(0xFF56A1D1),
      Color(0xFF28D5FF),
      Color(0xFF00113F),
      Color(0xFFFFFFFF),
    ),
    data = Colors.Data(
      Color(0xFF28D5FF),
      Color(0xFFF5751F),
      Color(0xFF0863BE),
      Color(0xFFFFFFFF),
    ),
    elevation = Colors.Elevation(
      Color(0xFF011755),
      Color(0xFF08236F),
      Color(0xFF1C3783),
      Color(0xFF2B4692),
    ),
    support = Colors.Support(
      Color(0xFF32A72C),
      Color(0xFF7CCB70),
      Color(0xFFAEF5A2),
      Color(0xFF0085E5),
      Color(0xFF35B5EC),
      warning = Color(0xFFD68D45),
      error = Color(0xFFD96464),
    ),
    background = Color(0xFF08236F),
    instagramColors = Colors.InstagramColors(
      Color(0xFF1C8AF8),
      Color(0xFF003F7E),
    ),
  ),
  typography = Typography(
    heading01 = TextStyle(
      fontSize = 56.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = fontFamily,
      lineHeight = 1.1.em,
    ),
    isUppercase = false,
  ),
  sizes = Sizes(
    aspectRatioPip = 0.18f,
    aspectRatioTopAppBar = 0.074f,
    sizeDxHeader = -9,
  ),
  fontFamily = fontFamily,
)
