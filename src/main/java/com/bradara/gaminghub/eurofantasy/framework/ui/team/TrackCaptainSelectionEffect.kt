/*
 * Returns the same TrackCaptainSelection effect on every invocation and takes no inputs.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

object TrackCaptainSelectionEffect : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect = CreateTeamEffect.TrackCaptainSelection
}
