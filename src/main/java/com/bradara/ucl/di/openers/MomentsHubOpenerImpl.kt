package com.bradara.ucl.di.openers

import com.bradara.feature.core.navigation.MomentsHubOpener
import com.bradara.feature.core.navigation.Navigator
import com.bradara.ucl.ui.storyteller.StorytellerMomentsHubFragment
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Provider

/** The moments hub opens over the current screen (back returns to it); its stories are the SDK's, for any competition. */
class MomentsHubOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : MomentsHubOpener {
    override fun open(competitionId: String?) {
        navigator.get().openFragment(StorytellerMomentsHubFragment(), true, true)
    }
}

@Module
@InstallIn(SingletonComponent::class)
abstract class MomentsHubOpenerModule {
    @Binds
    abstract fun momentsHubOpener(impl: MomentsHubOpenerImpl): MomentsHubOpener
}
