package com.bradara.gaminghub.eurofantasy.business

import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.FCStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feature card's feed addresses, worked out from the card config kept in the card store. */
@RunWith(RobolectricTestRunner::class)
class CardEndpointManagerImplTest {

    @Test
    fun translationsBeforeTheCardConfigIsLoadedAreTheDefaultTours() {
        val url = CardEndpointManagerImpl(FCStore()).translationUrl
        val file = "translations/translations-card_2_2_1_${FantasyGamingHubConstant.languageCode}.json"
        assertTrue(url, url.endsWith("services/feeds/$file"))
    }
}
