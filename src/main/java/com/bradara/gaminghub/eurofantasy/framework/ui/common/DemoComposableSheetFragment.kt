/*
 * Shows a bottom sheet fragment whose content is a single line of text between two 20 dp spacers,
 * drawn by overriding the base class's GetComposable.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt takes the class named here as the parent of Hilt_DemoComposableSheetFragment, so this
 * fragment gets injection and keeps the base sheet's behaviour.
 */
@AndroidEntryPoint(ComposableBottomSheetFragment::class)
class DemoComposableSheetFragment : Hilt_DemoComposableSheetFragment() {

    @Composable
    override fun GetComposable() {
        Column(modifier = Modifier) {
            // The spacers give 20 dp of gap above and below the text.
            Spacer(modifier = Modifier.size(20.dp))
            Text(text = "This is s test fragment sheet with composable")
            Spacer(modifier = Modifier.size(20.dp))
        }
    }
}
