/*
 * Shows a fixed sample sheet: one line of text between two 20 dp spacers in a column, supplied
 * through the GetComposable override of its Hilt-enabled base.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DemoComposableSheetFragment : Hilt_DemoComposableSheetFragment() {
    @Composable
    override fun GetComposable() {
        // The Modifier is passed bare, so the column adds no padding or size constraints of its
        // own.
        Column(modifier = Modifier) {
            Spacer(modifier = Modifier.size(20.dp))
            Text(text = "This is s test fragment sheet with composable")
            Spacer(modifier = Modifier.size(20.dp))
        }
    }
}
