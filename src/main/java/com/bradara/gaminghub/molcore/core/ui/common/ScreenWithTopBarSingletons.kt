/*
 * Draws the share drawable as a fixed 24 dp square, with "share" as its accessibility description.
 */
package com.bradara.gaminghub.molcore.core.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.molcore.R

@Composable
fun ShareIconLambda() {
    Image(
        painter = painterResource(R.drawable.gh_quiz_ic_share),
        contentDescription = "share",
        modifier = Modifier.size(24.dp)
    )
}
