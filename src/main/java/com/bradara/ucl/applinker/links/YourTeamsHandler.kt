package com.bradara.ucl.applinker.links

import com.bradara.feature.core.navigation.YourTeamsOpener
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.ucl.applinker.AppLinkerOutput

/** The your-teams link's handler (kind 0): opens the user's teams, whatever the link carries. */
class YourTeamsHandler(
    val yourTeamsOpener: YourTeamsOpener,
    val kind: Int,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        yourTeamsOpener.open()
    }
}
