/*
 * Fixed English labels, declared as RowScope extensions so they can only be called inside a Row.
 */
package com.bradara.gaminghub.molcore

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Each label is a single Text with no styling of its own.
 */
@Composable
fun RowScope.openArticleLabel() {
    Text("Open article")
}

@Composable
fun RowScope.enableNotificationsLabel() {
    Text("Enable notifications")
}

@Composable
fun RowScope.checkNotificationsLabel() {
    Text("Check notifications")
}
