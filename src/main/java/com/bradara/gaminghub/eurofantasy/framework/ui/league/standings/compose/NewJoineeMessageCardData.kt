/*
 * Immutable value pairing a message with a count; the count is not validated.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

data class NewJoineeMessageCardData(
  val message: String,
  val totNewJoineeCount: Int
)
