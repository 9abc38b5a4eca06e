/*
 * Binds TeamManagerImpl as the TeamManager for two qualifiers, CreateTeamManager and
 * ManageTeamManager, in the application-wide component. Because each binding is marked Singleton,
 * every injection site asking for the same qualifier gets one shared object for the app's
 * lifetime.
 */
package com.bradara.gaminghub.eurofantasy.framework.di.team_manager_module

import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.CreateTeamManager
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.view.team.TeamManagerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TeamManagerModule {

    @Binds
    @Singleton
    @CreateTeamManager
    fun provideCreateTeamManager(createTeamManagerImpl: TeamManagerImpl): TeamManager

    @Binds
    @Singleton
    @ManageTeamManager
    fun provideManageTeamManager(manageTeamManagerImpl: TeamManagerImpl): TeamManager

}
