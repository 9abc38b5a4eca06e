/*
 * Binds TeamManagerImpl to TeamManager under two qualifier keys in the app-wide Hilt component, so
 * code can inject either the create or the manage binding by annotation.
 */
package com.bradara.gaminghub.uclfantasy.framework.di.team_manager_module

import com.bradara.gaminghub.uclfantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.uclfantasy.framework.di.qualifier.CreateTeamManager
import com.bradara.gaminghub.uclfantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.uclfantasy.framework.view.team.TeamManagerImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface TeamManagerModule {

    /**
     * Scoped to the singleton component, so this qualified key yields one cached instance for the
     * app.
     */
    @Binds
    @Singleton
    @CreateTeamManager
    fun provideCreateTeamManager(impl: TeamManagerImpl): TeamManager

    /**
     * Same implementation as the create binding but under a separate qualified key with its own
     * scope.
     */
    @Binds
    @Singleton
    @ManageTeamManager
    fun provideManageTeamManager(impl: TeamManagerImpl): TeamManager
}
