/*
 * Holds a composable lambda as an object field, so every caller reuses one instance. The lambda
 * needs a BoxScope receiver, which supplies align, and draws a 24 dp circular progress indicator
 * centred in that box.
 */
package com.bradara.gaminghub.eurofantasy

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletons {

	internal val lambda1: @Composable BoxScope.() -> Unit = {
		CircularProgressIndicator(
			modifier = Modifier
				.size(24.dp)
				.align(Alignment.Center)
		)
	}

}
