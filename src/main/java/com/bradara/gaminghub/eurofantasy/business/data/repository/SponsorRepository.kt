/*
 * A single suspend read, and a successful ResourceNew may still hold no sponsor.
 */
package com.bradara.gaminghub.eurofantasy.business.data.repository

import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew

/** The game's sponsor. */
interface SponsorRepository {
    suspend fun getSponsor(): ResourceNew<Sponsor?>
}
