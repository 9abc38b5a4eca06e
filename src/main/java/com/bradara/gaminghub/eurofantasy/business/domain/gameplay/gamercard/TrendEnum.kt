package com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard

/**
 * Direction only: no constant carries how large a change was.
 */
enum class TrendEnum {
    UP, NEUTRAL, DOWN
}
