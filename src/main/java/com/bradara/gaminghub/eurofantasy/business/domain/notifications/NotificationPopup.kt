/*
 * Holds a popup's title, description, two button labels and two permission messages, all non-null.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.notifications

data class NotificationPopup(
    val title: String,
    val description: String,
    val primaryButton: String,
    val secondaryButton: String,
    val permissionDeclined: String,
    val permissionGranted: String,
)
