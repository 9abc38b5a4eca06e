/*
 * A second qualifier, keeping its marked binding apart from others of the same type.
 */
package com.bradara.gaminghub.eurofantasy.framework.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ManageTeamManager
