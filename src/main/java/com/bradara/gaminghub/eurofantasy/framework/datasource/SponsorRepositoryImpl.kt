package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.data.repository.SponsorRepository
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import javax.inject.Inject
import org.json.JSONObject

/**
 * The game's sponsor, as the hub hands it: the first of the hub's sponsors of the game. No sponsors
 * is a success without one; a failed read is an error.
 */
class SponsorRepositoryImpl @Inject constructor() : SponsorRepository {

    override suspend fun getSponsor(): ResourceNew<Sponsor?> = try {
        ResourceNew.Success(FantasyGamingHub.getSponsors()?.optJSONObject(0)?.toSponsor())
    } catch (e: Exception) {
        ResourceNew.Error(e)
    }

    private fun JSONObject.toSponsor() = Sponsor(
        id = text("id"),
        name = text("name"),
        imageUrl = text("imageUrl"),
        introText = text("introText"),
        trackingUrl = text("trackingUrl"),
        eventStartDate = text("eventStartDate"),
        eventEndDate = text("eventEndDate"),
        hyperLink = text("hyperLink"),
        pitchSponsorImageUrl = text("pitchSponsorImageUrl"),
        backgroundColor = text("backgroundColor"),
        secondaryColor = text("secondaryColor")
    )

    private fun JSONObject.text(key: String): String? = if (isNull(key)) null else optString(key)
}
