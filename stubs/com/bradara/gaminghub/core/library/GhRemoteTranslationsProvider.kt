// Stands in for the gaming hub host library's remote translations (com.bradara.gaminghub.core.library
// .GhRemoteTranslationsProvider): the host library is outside code that no registry serves. No remote texts here: the
// game's own string resources apply, so the content is shown as it is.
package com.bradara.gaminghub.core.library

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable

@Composable
fun GhRemoteTranslationsProvider(@RawRes defaults: Int, remoteConfigKey: String, content: @Composable () -> Unit) {
    content()
}
