/*
 * Gives the editorial feature three things: whether a video may be watched, based on its publish
 * date; a coming-soon click handler that goes through the Navigator; and the editorial API host.
 * The module binds it app-wide.
 */
package com.bradara.ucl.di

import com.bradara.android.core.api.Api
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.eidos.ui.IEidosConfiguration
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.URI
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

/** The app's editorial configuration: a video may be watched once it is published. */
class EidosConfiguration @Inject constructor(private val navigator: Provider<Navigator>) : IEidosConfiguration {

    /**
     * The subtype is ignored. A null date counts as available, and a date equal to now is
     * available because after() is strict. A publish date one day ahead returns false.
     */
    override fun isAvailable(subtype: String?, publishDate: Date?): Boolean = publishDate == null || !publishDate.after(Date())

    // A coming-soon video opens its match's audio-descriptive commentary in the video's language.
    override fun clickListeners(): IEidosConfiguration.ClickListeners = object : IEidosConfiguration.ClickListeners {
        // The Provider resolves the navigator at click time. NavigationModule throws there if no
        // activity navigator exists. The competition id and title are not used.
        override fun onComingSoonVideoClicked(competitionId: String, matchId: String, title: String?, language: String?) =
            navigator.get().openAudioDescriptiveMatch(matchId, language)
    }

    /**
     * URI.host is null for a URL without a host part, which gives an empty string here. An
     * unparsable URL throws a URISyntaxException.
     */
    override fun environmentHost(): String = URI(Api.url(Api.Base.EDITORIAL)).host.orEmpty()
}

@Module
@InstallIn(SingletonComponent::class)
abstract class EidosConfigurationModule {
    @Binds
    abstract fun eidosConfiguration(impl: EidosConfiguration): IEidosConfiguration
}
