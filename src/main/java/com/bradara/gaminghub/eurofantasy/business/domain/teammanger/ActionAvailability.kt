package com.bradara.gaminghub.eurofantasy.business.domain.teammanger

/**
 * Whether an action on a player can be taken, can't, or is shown disabled.
 */
enum class ActionAvailability {
    YES,
    NO,
    DISABLED
}
