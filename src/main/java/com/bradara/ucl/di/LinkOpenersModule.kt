/*
 * Binds each navigation opener interface that links and features request to the app's
 * implementation. A feature asking for, say, MatchDetailOpener therefore gets a screen opened
 * through the current Navigator. Bindings whose implementations are unscoped give a new instance
 * on each injection.
 */
package com.bradara.ucl.di

import com.bradara.feature.core.navigation.ArticleDetailOpener
import com.bradara.feature.core.navigation.GameOpener
import com.bradara.feature.core.navigation.HospitalityHubOpener
import com.bradara.feature.core.navigation.MatchDetailOpener
import com.bradara.feature.core.navigation.MatchesOpener
import com.bradara.feature.core.navigation.PlayerDetailOpener
import com.bradara.feature.core.navigation.TeamDetailOpener
import com.bradara.feature.core.navigation.TeamsHubOpener
import com.bradara.feature.core.navigation.YourTeamsOpener
import com.bradara.ucl.di.openers.CorePlayerDetailOpenerImpl
import com.bradara.ucl.di.openers.TeamDetailOpenerImpl
import com.bradara.ucl.di.openers.TeamsHubOpenerImpl
import com.bradara.ucl.di.openers.YourTeamsOpenerImpl
import com.bradara.ucl.di.openers.ArticleDetailOpenerImpl
import com.bradara.ucl.di.openers.MatchesOpenerImpl
import com.bradara.ucl.di.openers.GameOpenerImpl
import com.bradara.ucl.di.openers.HospitalityHubOpenerImpl
import com.bradara.ucl.di.openers.MatchDetailOpenerImpl
import com.bradara.ucl.di.openers.PodcastOpenerImpl
import com.bradara.feature.podcast.presentation.PodcastOpener
import com.bradara.feature.eidos.video.VideosOpener
import com.bradara.ucl.di.openers.VideosOpenerImpl
import com.bradara.feature.topscorer.TopScorerOpener
import com.bradara.ucl.di.openers.TopScorerOpenerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The openers that the app's links hand their places to. */
@Module
@InstallIn(SingletonComponent::class)
abstract class LinkOpenersModule {
    /**
     * Maps the shared tab to the core match centre's tab. STANDINGS and null start on the centre's
     * first tab.
     */
    @Binds
    abstract fun matchDetailOpener(impl: MatchDetailOpenerImpl): MatchDetailOpener

    /**
     * Each game opens a GamingHostFragment with a "gameId" and a "data" bundle.
     */
    @Binds
    abstract fun gameOpener(impl: GameOpenerImpl): GameOpener

    /**
     * The arguments are ignored; HospitalityScreenSelector alone picks the screen.
     */
    @Binds
    abstract fun hospitalityHubOpener(impl: HospitalityHubOpenerImpl): HospitalityHubOpener

    /**
     * The competition id is ignored; the implementation always opens the MATCHES_DRAWS content
     * type.
     */
    @Binds
    abstract fun matchesOpener(impl: MatchesOpenerImpl): MatchesOpener

    /**
     * Nothing opens when the core params builder returns null.
     */
    @Binds
    abstract fun articleDetailOpener(impl: ArticleDetailOpenerImpl): ArticleDetailOpener

    /**
     * Both open overloads show the same your-teams screen, whatever the usage, source or gender.
     */
    @Binds
    abstract fun yourTeamsOpener(impl: YourTeamsOpenerImpl): YourTeamsOpener

    /**
     * The competition id is applied only when it is non-null.
     */
    @Binds
    abstract fun teamDetailOpener(impl: TeamDetailOpenerImpl): TeamDetailOpener

    /**
     * The competition id is ignored; the clubs grid shows the current competition.
     */
    @Binds
    abstract fun teamsHubOpener(impl: TeamsHubOpenerImpl): TeamsHubOpener

    /**
     * The params list is ignored; only the player id reaches the page.
     */
    @Binds
    abstract fun playerDetailOpener(impl: CorePlayerDetailOpenerImpl): PlayerDetailOpener

    @Binds
    abstract fun podcastOpener(impl: PodcastOpenerImpl): PodcastOpener

    @Binds
    abstract fun videosOpener(impl: VideosOpenerImpl): VideosOpener

    @Binds
    abstract fun topScorerOpener(impl: TopScorerOpenerImpl): TopScorerOpener
}
