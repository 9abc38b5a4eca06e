/*
 * Back arrow button that calls navBack only when NetworkStatusTracker reports the connection as
 * available with a value of true; while that value is false or null, taps do nothing.
 */
package com.bradara.gaminghub.molcore.core.ui.utils.customcompose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun BackNavigationIcon(
    navBack: () -> Unit
) {
    IconButton(
        onClick = {
            if (NetworkStatusTracker.isInternetAvailable.value == true) {
                navBack()
            }
        }
    ) { Icon(Icons.Filled.ArrowBack, "back", tint = Theme.colors.neutral.ui06) }
}
