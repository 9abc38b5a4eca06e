/*
 * The back-arrow icon as a composable lambda value: a 24 dp filled ArrowBack with content
 * description "back", tinted with the neutral text01 colour that UefaTheme provides when it is
 * composed.
 */
package com.bradara.android.core.component.ui.compose.appbar

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.feature.core.quanono.compose.UefaTheme

private val ScrollableAppBarBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = "back",
        modifier = Modifier.size(24.dp),
        tint = UefaTheme.colors().neutral.text01
    )
}
