/*
 * Shows a centred white error message filling its parent, choosing the text by HTTP status.
 */
package com.bradara.android.core.component.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import java.net.HttpURLConnection

import com.bradara.feature.core.quanono.compose.UefaTheme

@Composable
fun ErrorStatus(errorCode: Int? = null) {
    // Only a 504 gateway timeout gets its own message; null, which is the default, and any other
    // code fall back to the general text.
    val textId = if (errorCode == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
        2132019309
    } else {
        2132019530
    }
    // The Box fills the available space so Center alignment places the text in the middle of it.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Text(
            text = stringResource(id = textId),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            style = UefaTheme.typography.bodyBaseRegular
        )
    }
}
