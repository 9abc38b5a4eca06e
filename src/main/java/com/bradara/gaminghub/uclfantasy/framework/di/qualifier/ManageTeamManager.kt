/*
 * Dagger qualifier that tells apart the team manager binding used for managing teams.
 */
package com.bradara.gaminghub.uclfantasy.framework.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ManageTeamManager
