package com.bradara.idp.data

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.forgerock.android.auth.UserInfo

/**
 * The signed-in fan's profile: his ids and names from the identity provider's user info, and the ids of the teams and
 * leagues he follows. Every field is optional; a profile update sends only the fields that are set.
 */
@Serializable
data class Fan(
    val externalId: String? = null,
    @Serializable(with = UuidSerializer::class)
    val sub: UUID? = null,
    val email: String? = null,
    val womenNationalTeams: List<Int>? = null,
    val menNationalTeams: List<Int>? = null,
    val menClubs: List<Int>? = null,
    val womenClubs: List<Int>? = null,
    val leagues: List<Int>? = null,
    val interestedInTeams: List<Int>? = null,
    val nickname: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val photoUrl: String? = null,
    val teamCountryCode: String? = null,
    val favActiveUCLTeams: List<Int>? = null,
    val favLeagueUCLTeams: List<Int>? = null,
    val interestedInActiveUCLTeams: List<Int>? = null,
    val interestedInLeagueUCLTeams: List<Int>? = null,
    val favActiveUWCLTeams: List<Int>? = null,
    val favLeagueUWCLTeams: List<Int>? = null,
    val interestedInActiveUWCLTeams: List<Int>? = null,
    val interestedInLeagueUWCLTeams: List<Int>? = null,
    val favActiveUELTeams: List<Int>? = null,
    val favLeagueUELTeams: List<Int>? = null,
    val interestedInActiveUELTeams: List<Int>? = null,
    val interestedInLeagueUELTeams: List<Int>? = null,
    val favActiveUECLTeams: List<Int>? = null,
    val favLeagueUECLTeams: List<Int>? = null,
    val interestedInActiveUECLTeams: List<Int>? = null,
    val interestedInLeagueUECLTeams: List<Int>? = null
) {
    companion object {
        /** The ids of the user info claim [key] (numbers, or numbers as text), or null when the claim is absent. */
        fun parseList(key: String, userInfo: UserInfo): List<Int>? =
            userInfo.raw.optJSONArray(key)?.let { array -> (0 until array.length()).mapNotNull { array.optString(it).toIntOrNull() } }
    }
}

/** The fan's subject id as its text form. */
object UuidSerializer : KSerializer<UUID> {
    override val descriptor = PrimitiveSerialDescriptor("java.util.UUID", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: UUID) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): UUID = UUID.fromString(decoder.decodeString())
}
