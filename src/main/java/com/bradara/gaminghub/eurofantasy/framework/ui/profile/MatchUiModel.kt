/*
 * Groups two team names and their image sources with the fixture they are shown for.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.profile

import com.bradara.gaminghub.eurofantasy.business.domain.player.profile.Fixture

data class MatchUiModel(
    val hTName: String,
    val hTImgSrc: String,
    val aTName: String,
    val aTImgSrc: String,
    val fixture: Fixture
)
