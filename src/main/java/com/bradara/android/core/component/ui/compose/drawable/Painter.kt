package com.bradara.android.core.component.ui.compose.drawable

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * The painter of a drawable resource of the app.
 */
@Composable
fun drawablePainter(@DrawableRes id: Int): Painter = painterResource(id)
