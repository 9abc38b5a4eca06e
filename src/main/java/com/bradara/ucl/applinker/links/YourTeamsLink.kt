/*
 * Contributes the your-teams link to the multibound set of AppLink objects. Its action is a
 * YourTeamsHandler, which calls YourTeamsOpener.open() without reading the link.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.YourTeamsOpener
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The your-teams link: a favourite-and-followed-teams link or push opens the user's teams. */
@Module
@InstallIn(SingletonComponent::class)
class YourTeamsLink {

    /**
     * Both matchers are shared LinkMatchers instances (4 and 5), not a handler class of this link.
     * The Lazy repository is resolved at once with get().
     */
    @Provides
    @IntoSet
    fun makeLink(yourTeamsOpener: YourTeamsOpener, rsRepository: Lazy<RSRepository>): AppLink = AnyAppLink(
        131,
        "FAVOURITE_FOLLOWED",
        CoreContent.Type.FAVOURITE_FOLLOWED,
        LinkMatchers(4),
        LinkMatchers(5),
        rsRepository.get(),
        YourTeamsHandler(yourTeamsOpener, 0),
    )
}
