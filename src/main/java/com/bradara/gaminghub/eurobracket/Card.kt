/*
 * A composable entry point, kept by @Keep when code is shrunk, that draws the shared bracket Card
 * with this package's getConfig() and passes the optional Bundle through unchanged.
 */
package com.bradara.gaminghub.eurobracket

import android.os.Bundle
import androidx.annotation.Keep
import androidx.compose.runtime.Composable

@Keep
@Composable
fun Card(data: Bundle? = null) {
	com.bradara.gaminghub.bracket.core.Card(getConfig(), data)
}
