package com.bradara.gaminghub.eurofantasy.framework.view.compose

import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleFrom

/**
 * Where value lies between minValue (0) and maxValue (1), as the graphs draw it; 0 when the range
 * is empty (every value the same).
 */
fun normalize(value: Float, minValue: Float, maxValue: Float): Float =
    if (maxValue == minValue) 0f else scaleFrom(value, minValue, maxValue, 0f, 1f)
