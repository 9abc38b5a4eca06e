package com.bradara.gaminghub.eurofantasy.business.domain.teammanger

/**
 * Maps ActionAvailability to a boolean.
 *
 * Only 'YES' is 'true'; 'NO' and 'DISABLED' are 'false'.
 */
fun ActionAvailability.toBoolean()=
    when(this){
        // An exhaustive when: a new ActionAvailability value stops compiling until mapped.
        ActionAvailability.YES->true
        ActionAvailability.NO,
        ActionAvailability.DISABLED->false
    }

/** The modes of creating a team: picking the squad, the line-up and the captain. */
fun Mode?.isCreate() = this == Mode.TRANSFER || this == Mode.SUBSTITUTION || this == Mode.CAPTAIN_SELECTION

/** The modes in which players are transferred in and out. */
fun Mode?.isTransferMode() = this == Mode.TRANSFER || this == Mode.MANAGE_TRANSFER

/** The modes in which players are substituted between the pitch and the bench. */
fun Mode?.isSubstitutionMode() = this == Mode.SUBSTITUTION || this == Mode.SUBSTITUTES || this == Mode.MANAGE_SUBS
