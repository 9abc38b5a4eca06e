package com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard

/**
 * Direction only: no constant carries how large a change was.
 */
enum class TrendEnum {
    UP, NEUTRAL, DOWN
}

/** A rank's movement as the game sends it: 1 up, -1 down, anything else level. */
fun Int.toTrendEnum(): TrendEnum = when (this) {
    1 -> TrendEnum.UP
    -1 -> TrendEnum.DOWN
    else -> TrendEnum.NEUTRAL
}

/** The movement sent as text ("1", "-1", "0"); null when there is none to show (e.g. "-"). */
fun String.toTrend(): TrendEnum? = toIntOrNull()?.toTrendEnum()
