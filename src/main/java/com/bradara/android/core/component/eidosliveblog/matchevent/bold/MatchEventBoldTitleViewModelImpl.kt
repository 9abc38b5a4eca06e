/*
 * Builds the title line of a bold match event post from two event sources, preferring the fsp
 * event and falling back to the post event field by field. Event types decide whether the event is
 * a phase marker, which drops the minute, and whether a goal or penalty earns a team logo.
 * getDisplayText prefixes added time onto the event text when event based, otherwise showing the
 * plain description.
 */
package com.bradara.android.core.component.eidosliveblog.matchevent.bold

import com.bradara.android.core.component.eidosliveblog.matchevent.minute.MatchEventMinuteViewModelImpl
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.MatchEventBoldTitleViewModel
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.feature.common.datamodels.general.TeamDataModel
import com.bradara.feature.core.loader.team.TeamLogoLoader
import com.bradara.feature.core.utils.sanitize
import com.bradara.features.eidos.api.models.liveblog.PostEvent
import com.bradara.features.eidos.api.models.liveblog.PostFspEvent

class MatchEventBoldTitleViewModelImpl(
  private val match: MatchWrapper,
  private val description: String?,
  private val minute: Int?,
  private val postEvent: PostEvent?,
  private val fspEvent: PostFspEvent?,
  private val isHighlighted: Boolean,
  private val isEventBased: Boolean
) : MatchEventBoldTitleViewModel {

  /**
   * Computed once at construction, so the logo decision reflects the events and match as they were
   * then.
   */
  private val hasTeamLogo =
    getTeam() != null &&
      (
        fspEvent?.type == PostFspEvent.Type.GOAL ||
          fspEvent?.type == PostFspEvent.Type.PENALTY ||
          postEvent?.type == PostEvent.Type.GOAL ||
          postEvent?.type == PostEvent.Type.PENALTY_SESSION
        )

  /**
   * A null type falls outside both lists, so an event without a type is not a phase event.
   */
  val isPhaseEvent =
    fspEvent?.type in listOf(
      PostFspEvent.Type.START_PHASE,
      PostFspEvent.Type.END_PHASE,
      PostFspEvent.Type.EXTRA_TIME,
      PostFspEvent.Type.INJURY_TIME
    ) ||
      postEvent?.type in listOf(
      PostEvent.Type.START_PHASE,
      PostEvent.Type.END_PHASE,
      PostEvent.Type.EXTRA_TIME,
      PostEvent.Type.EXTENSION_TIME
    )

  fun getTeam(): TeamDataModel? {
    val teamId = fspEvent?.teamId ?: postEvent?.teamId
    val isOwnGoal = fspEvent?.type == PostFspEvent.Type.GOAL &&
      fspEvent.subType == PostFspEvent.SubType.OWN ||
      postEvent?.type == PostEvent.Type.GOAL &&
      postEvent.subType == PostEvent.SubType.OWN_GOAL
    // An own goal credits the opposing side: a teamId equal to the home team's id with an own-goal
    // subtype returns the away team, and an id matching neither team gives null.
    return when (teamId) {
      match.data.homeTeam.id -> if (isOwnGoal) match.data.awayTeam else match.data.homeTeam
      match.data.awayTeam.id -> if (isOwnGoal) match.data.homeTeam else match.data.awayTeam
      else -> null
    }
  }

  fun getMinuteViewModel(): MatchEventMinuteViewModelImpl? {
    return if (!isPhaseEvent) {
      MatchEventMinuteViewModelImpl.parse(
        minuteWithDescription = fspEvent?.minute ?: postEvent?.minute
      )
    } else {
      null
    }
  }

  /**
   * The early return inside the argument yields null if the team cannot be resolved.
   */
  fun getTeamLogoLoader(): TeamLogoLoader? {
    return if (hasTeamLogo) {
      TeamLogoLoader.create(
        teamDataModel = getTeam() ?: return null,
        competitionId = getTeam()?.competitionId
      )
    } else {
      null
    }
  }

  fun getDisplayText(): String {
    return if (isEventBased) {
      val bodyText =
        fspEvent?.text?.sanitize()
          ?: postEvent?.text?.sanitize()
          ?: ""
      val extraTime = fspEvent?.addedTime ?: postEvent?.addedTime
      // For example, an fsp EXTRA_TIME event with addedTime 3 and text "Added time" yields "+3
      // Added time"; without addedTime the text is shown unprefixed.
      if (fspEvent?.type == PostFspEvent.Type.EXTRA_TIME && fspEvent.addedTime != null ||
          fspEvent?.type == PostFspEvent.Type.INJURY_TIME && fspEvent.addedTime != null ||
          postEvent?.type == PostEvent.Type.EXTENSION_TIME && postEvent.addedTime != null
      ) {
        "+$extraTime $bodyText"
      } else {
        bodyText
      }
    } else {
      description ?: ""
    }
  }
}
