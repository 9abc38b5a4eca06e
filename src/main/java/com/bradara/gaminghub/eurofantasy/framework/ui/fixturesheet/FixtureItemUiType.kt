/*
 * Lists the fixture sheet row kinds, each paired with a fixed integer id.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet

enum class FixtureItemUiType(val id: Int) {
  MATCH_ITEM(1),
  MATCH_DATE_TIME_ITEM(2),
  TRANS_WINDOW_ITEM(3),
  SUBS_WINDOW_ITEM(4),
}
