/*
 * Holds one composable lambda that draws the notification-permission screen title from a string
 * resource, using the theme's text colour, title typography and spacing.
 */
package com.bradara.feature.hospitality.presentation.screen.registration.push

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.hospitality.R

/**
 * As an object, it creates the lambda once and every reference shares that same instance.
 */
internal object HospitalityNotificationPermissionLambda {
    // Title text, padded horizontally and at the top, bottom left at its default
    val instance: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.hospitalityNotificationPermissionTitle),
            modifier = Modifier.padding(
                start = UefaTheme.dimensions.spacing.horizontal,
                top = UefaTheme.dimensions.spacing.top,
                end = UefaTheme.dimensions.spacing.horizontal,
            ),
            color = UefaTheme.colors.palette.text,
            style = UefaTheme.typography.title,
        )
    }
}
