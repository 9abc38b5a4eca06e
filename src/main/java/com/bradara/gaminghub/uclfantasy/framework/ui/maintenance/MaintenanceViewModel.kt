package com.bradara.gaminghub.uclfantasy.framework.ui.maintenance

/**
 * Navigation button types
 */
const val NAV_HAMBURGER = 1
/**
 * Both values are listed in MaintenanceNavigationButton's IntDef, so keep them distinct.
 */
const val NAV_BACK = 2
