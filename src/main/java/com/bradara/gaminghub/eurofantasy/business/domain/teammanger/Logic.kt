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
