/*
 * Collects guide view info per skill key, one bench entry, and the container's width and height.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import java.util.HashMap

data class GuideViews(
    val guideInfoForSkill: HashMap<Int, GuideViewInfo>,
    val guideBenchSkillInfo: GuideViewInfo,
    val containerWidth: Double,
    val containerHeight: Double,
)
