package com.bradara.gaminghub.eurofantasy.business.data.cache

import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import kotlinx.coroutines.flow.Flow

/** The tour's constraints (current match day, deadline, team limits) kept on the device. */
interface ConstraintsCacheDataSource {
    /** Emits the kept constraints again each time they change; null when none are kept. */
    val constraintsFlow: Flow<Constraints?>

    suspend fun insert(constraints: Constraints)

    suspend fun delete()
}
