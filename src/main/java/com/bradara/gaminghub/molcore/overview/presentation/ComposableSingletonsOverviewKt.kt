/*
 * Defines shared composable lambdas for the overview screen's slots: an empty placeholder, a toast
 * host, a more-options icon and a navigation icon. The toast host keeps the latest ToastState in
 * remembered state. It fills that state by collecting MessageEvent.toastState and clears it when
 * the message is dismissed. The navigation icon chooses its icon and its click action from
 * MolGamingHubConstant.isGHHost(), and both actions call into GamingHub.
 */
package com.bradara.gaminghub.molcore.overview.presentation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.molcore.MolGamingHubConstant
import com.bradara.gaminghub.molcore.core.business.utils.MessageEvent
import com.bradara.gaminghub.molcore.core.ui.MessageComposable
import com.bradara.gaminghub.molcore.core.ui.ToastState
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import kotlinx.coroutines.flow.collectLatest

/**
 * Draws nothing, so it can fill a required composable slot without adding any UI.
 */
internal val emptyContent: @Composable () -> Unit = {
}

// Shows the latest toast emitted by MessageEvent until it is dismissed.
internal val toastMessageHostContent: @Composable (SnackbarHostState) -> Unit = { _ ->
	val toastState = remember {
		// Starts as null, so no message is shown until the flow emits.
		mutableStateOf<ToastState?>(null)
	}
	LaunchedEffect(key1 = MessageEvent.toastState, block = {
		MessageEvent.toastState.collectLatest {
			// collectLatest cancels handling of an older value when a new toast arrives, so only
			// the newest one is stored.
			toastState.value = it
		}
	})
	toastState.value?.let {
		MessageComposable(toastState = it) {
			// The dismiss callback resets the state to null, which removes the message until the
			// next emission.
			toastState.value = null
		}
	}
}

internal val moreOptionsIconContent: @Composable () -> Unit = {
	Icon(
		imageVector = Icons.Filled.MoreVert,
		contentDescription = "More options",
		tint = Theme.colors.neutral.ui06
	)
}

internal val navigationIconContent: @Composable () -> Unit = {
	when {
		// When the host check passes, the button shows a menu icon that opens the hub menu.
		// Otherwise it shows a back arrow that closes GamingHub. Neither icon has a
		// contentDescription.
		MolGamingHubConstant.isGHHost() -> {
			IconButton(
				onClick = {
					GamingHub.openMenu()
				},
				content = {
					Icon(
						imageVector = Icons.Filled.Menu,
						contentDescription = null,
						tint = Theme.colors.neutral.ui06
					)
				}
			)
		}
		else -> {
			IconButton(
				onClick = {
					GamingHub.close()
				},
				content = {
					Icon(
						imageVector = Icons.AutoMirrored.Filled.ArrowBack,
						contentDescription = null,
						tint = Theme.colors.neutral.ui06
					)
				}
			)
		}
	}
}
