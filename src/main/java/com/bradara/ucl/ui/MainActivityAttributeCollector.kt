/*
 * Writes favourite teams into Storyteller user attributes. Each emitted list is grouped by gender,
 * and each group's teams are sorted by their string form and comma-joined.
 */
package com.bradara.ucl.ui

import com.torsano.Storyteller
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.android.core.helper.PreferencesTeam

import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityAttributeCollector(
    private val attributeNames: LinkedHashMap<Gender, String>
) : FlowCollector<List<PreferencesTeam>> {

    override suspend fun emit(value: List<PreferencesTeam>) {
        val teamsByGender = if (value.isEmpty()) {
            emptyMap()
        } else {
            value.groupBy { it.gender }
                .mapValues { (_, teams) -> teams.sortedBy { it.toString() }.joinToString(",") }
                .filter { it.value.isNotEmpty() }
        }

        // Looping over the configured names rather than the groups means a gender with no teams
        // still has its attribute set, with a null value.
        attributeNames.forEach { (gender, name) ->
            Storyteller.user.setCustomAttribute(
                name,
                teamsByGender[gender]
            )
        }
    }
}
