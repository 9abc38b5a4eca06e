/*
 * Holds one stored composable lambda that draws the editorial back icon from a drawable, with no
 * content description.
 */
package com.bradara.gaminghub.ui.shared.editorial

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

internal object ArticlesScreenSingletons {
  val lambda_1: @Composable() () -> Unit = @Composable {
    Icon(painterResource(R.drawable.gh_core_ui_shared_editorial_ic_back), null)
  }
}
