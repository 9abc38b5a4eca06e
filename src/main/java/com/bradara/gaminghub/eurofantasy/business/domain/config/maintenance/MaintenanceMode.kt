/*
 * Marker annotation with no members, retained only in source, not at runtime.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config.maintenance

@Retention(AnnotationRetention.SOURCE)
annotation class MaintenanceMode
