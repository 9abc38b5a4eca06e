/*
 * Pairs a title and an mdId with the MatchItemUiModel rows grouped under them.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet

data class FixtureUiModel(val title: String, val mdId: Int, val itemUiModel: List<MatchItemUiModel>)
