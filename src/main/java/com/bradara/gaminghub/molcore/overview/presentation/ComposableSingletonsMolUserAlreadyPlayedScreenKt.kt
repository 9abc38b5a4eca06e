/*
 * Holds two reusable composable lambdas for the already-played screen: a white close icon and the
 * translated label for the confirm button.
 */
package com.bradara.gaminghub.molcore.overview.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * The tint is fixed to white instead of coming from the theme, so the icon looks the same in every
 * theme.
 */
internal val closeIconContent: @Composable () -> Unit = {
	Icon(
		imageVector = Icons.Filled.Close,
		contentDescription = "close",
		tint = Color.White
	)
}

/**
 * The lambda runs in RowScope so it can fill a button's content slot. The text size is fixed at
 * 16sp and the colour is the theme's elevation02.
 */
internal val okButtonContent: @Composable RowScope.() -> Unit = {
	Text(
		text = getTranslation("already_played_submit_button_text", "OK, thanks"),
		style = Theme.typography.MM.copy(
			fontSize = 16.sp,
			color = Theme.colors.elevation.elevation02
		)
	)
}
