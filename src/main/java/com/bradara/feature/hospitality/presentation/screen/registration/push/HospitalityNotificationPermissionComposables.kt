/*
 * Exposes the notification-permission title composable under a file-level name.
 */
package com.bradara.feature.hospitality.presentation.screen.registration.push

internal val composableLambda =
    HospitalityNotificationPermissionLambda.instance
