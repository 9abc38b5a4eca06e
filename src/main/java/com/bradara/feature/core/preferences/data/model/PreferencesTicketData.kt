/*
 * Serializable record pairing one match id with its list of spectator tags.
 */
package com.bradara.feature.core.preferences.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PreferencesTicketData(
	val matchId : String,
	val spectatorTags: List<String>
)
