/*
 * Marker annotation with no members, kept only in source and absent from compiled classes.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.maintenance

@Retention(AnnotationRetention.SOURCE)
annotation class MaintenanceNavigationButton
