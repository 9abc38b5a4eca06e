package com.bradara.gaminghub.uclfantasy.framework.ui.maintenance

import androidx.annotation.IntDef

/**
 * Enum for showing various type of navigational button
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(NAV_HAMBURGER, NAV_BACK)
annotation class MaintenanceNavigationButton
