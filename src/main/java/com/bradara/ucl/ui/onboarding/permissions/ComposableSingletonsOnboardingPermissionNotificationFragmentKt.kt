/*
 * Defines the label content for the notification-permission skip button, styled from the enclosing
 * UefaTheme.
 */
package com.bradara.ucl.ui.onboarding.permissions

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.ucl.R

/**
 * The text colour and typography come from whichever UefaTheme encloses the call site, and the 17
 * dp horizontal padding adds space on both sides of the label.
 */
internal val onboardingPermissionNotificationFragment_permissionNotificationButton: @Composable () -> Unit = {
    Text(
        stringResource(R.string.notification_permission_skip_button_title),
        modifier = Modifier.padding(horizontal = 17.dp),
        color = UefaTheme.colors.palette.text,
        style = UefaTheme.typography.body
    )
}
