/*
 * Lists the subtypes an event may carry as its optional subType.
 */
package com.bradara.android.core.api.match.model.event

enum class EventSubType {
  MISS,
  GOAL,
  PENALTY_GOAL,
  FULL_TIME,
  OWN_GOAL,
  PENALTY_SECOND_MARK
}
