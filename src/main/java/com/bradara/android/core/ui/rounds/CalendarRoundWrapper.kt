/*
 * Holds an optional Round together with flags that mark it as a draw entry or a sub-header, plus
 * mutable display state. The companion's from builds a new wrapper with different flags and
 * carries over the old state.
 */
package com.bradara.android.core.ui.rounds

import com.bradara.android.core.rest.model.Round
import java.util.Date

data class CalendarRoundWrapper @JvmOverloads constructor(
  val round: Round? = null,
  val isDraw: Boolean = false,
  val isSubHeader: Boolean = false,
  val title: String? = round?.displayName) {

  /**
   * These properties sit outside the primary constructor, so the data class's equals, hashCode and
   * copy ignore them.
   */
  var isSelected: Boolean = false
  var itemCount: Int = 0
  var shouldGroupByMonth: Boolean = false
  var fixtureList: List<Long>? = null
  var lastMatchDate: Date? = null
  var isDrawRelevant: Boolean = false
  var isPreKnockoutStage: Boolean = false
  var singleDrawId: String? = null
  var drawAsDefaultTab: Boolean = false
  var tabIndex: Int = 0

  companion object {
    @JvmStatic
    fun from(old: CalendarRoundWrapper,
             isDraw: Boolean,
             isSubHeader: Boolean): CalendarRoundWrapper {
      // The old title is passed explicitly, so a custom title survives instead of being recomputed
      // from the round.
      val newInstance = CalendarRoundWrapper(old.round, isDraw, isSubHeader, old.title)

      newInstance.shouldGroupByMonth = old.shouldGroupByMonth
      newInstance.fixtureList = old.fixtureList
      newInstance.lastMatchDate = old.lastMatchDate
      newInstance.isDrawRelevant = old.isDrawRelevant
      newInstance.isPreKnockoutStage = old.isPreKnockoutStage
      newInstance.singleDrawId = old.singleDrawId
      newInstance.drawAsDefaultTab = old.drawAsDefaultTab
      newInstance.tabIndex = old.tabIndex
      // isSelected is not copied, so the new wrapper always starts unselected. fixtureList is the
      // same list reference as in the old wrapper.
      newInstance.itemCount = old.itemCount

      return newInstance
    }
  }
}
