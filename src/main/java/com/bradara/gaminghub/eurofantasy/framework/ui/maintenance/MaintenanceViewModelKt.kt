@file:JvmName("MaintenanceViewModelKt")

package com.bradara.gaminghub.eurofantasy.framework.ui.maintenance

// Navigation icon kinds shown in the maintenance toolbar
const val NAV_HAMBURGER = 1

/**
 * Shown on non-top-level screens and for most tags off the host.
 */
const val NAV_BACK = 2
