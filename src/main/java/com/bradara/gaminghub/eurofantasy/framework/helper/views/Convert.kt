package com.bradara.gaminghub.eurofantasy.framework.helper.views

/** The value mapped from the range [from] onto the range [to], e.g. 60 of 0..100 is 0.6 of 0..1. */
fun Float.convert(from: Pair<Float, Float>, to: Pair<Float, Float>): Float =
    to.first + (this - from.first) * (to.second - to.first) / (from.second - from.first)
