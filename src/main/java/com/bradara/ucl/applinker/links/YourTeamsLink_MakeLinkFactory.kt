/*
 * Builds a link for Dagger with id 131 whose name and content type are both FAVOURITE_FOLLOWED,
 * not a "YOUR_TEAMS" label. LinkMatchers(4) and LinkMatchers(5) fill the two matcher slots.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.YourTeamsOpener
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import dagger.Lazy
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class YourTeamsLink_MakeLinkFactory : Factory<AppLink> {
  public override fun get(): AppLink {
    throw NullPointerException()
  }

  public companion object {
    /**
     * Unlike every other factory shown, this one takes no OnboardingFlowManager. Its
     * YourTeamsHandler is built from the opener and 0 alone.
     */
    @JvmStatic
    public fun makeLink(
      link: YourTeamsLink,
      yourTeamsOpener: YourTeamsOpener,
      rsRepository: Lazy<RSRepository>,
    ): AnyAppLink = AnyAppLink(
      131,
      "FAVOURITE_FOLLOWED",
      CoreContent.Type.FAVOURITE_FOLLOWED,
      LinkMatchers(4),
      LinkMatchers(5),
      rsRepository.get(),
      YourTeamsHandler(yourTeamsOpener, 0)
    )
  }
}
