package com.bradara.gaminghub.eurofantasy.framework.ui.profile.points

/** Whether points are below, above or at zero. */
enum class PointsType { NEGATIVE, POSITIVE, ZERO }
