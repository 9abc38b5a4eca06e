/*
 * Holds a guide view's size, centre point and x, y position.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import android.graphics.PointF

data class GuideViewInfo(
    val height: Int,
    val width: Int,
    val center: PointF,
    val x: Int,
    val y: Int,
)
