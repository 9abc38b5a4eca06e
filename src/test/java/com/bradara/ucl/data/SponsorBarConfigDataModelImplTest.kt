/*
 * Checks SponsorBarConfigDataModelImpl.from, which turns a Sponsor settings entry into the bar's
 * model. The colour strings become Android colour ints, the title comes from the title map, and
 * the sponsor's imageUrl becomes the logo URL. From returns null when a colour cannot be parsed or
 * the logo is missing. Robolectric lets Color be used outside a device.
 */
package com.bradara.ucl.data

import android.graphics.Color
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.ucl.rest.settings.model.Sponsor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A sponsor's "presented by" bar comes from its settings: colours parsed, an unusable config gives no bar. */
@RunWith(RobolectricTestRunner::class)
class SponsorBarConfigDataModelImplTest {

    /**
     * Only the title colour and the image URL vary between cases. The background stays a parsable
     * green, so each null case has one cause.
     */
    private fun sponsor(titleColor: String, imageUrl: String? = "https://example.com/logo.png") = Sponsor().apply {
        trackingName = "sponsor"
        this.imageUrl = imageUrl
        presentedBy = Sponsor.PresentedByConfig().apply {
            this.titleColor = titleColor
            backgroundColor = "#00FF00"
            title = mapOf(Language.EN to "Presented by")
        }
    }

    @Test
    fun theBarTakesTheParsedColoursAndTitle() {
        // The !! fails the test right here if from returns null for this valid sponsor.
        val bar = SponsorBarConfigDataModelImpl.from(sponsor("#FF0000"))!!
        assertEquals(Color.RED, bar.titleColor)
        assertEquals(Color.GREEN, bar.backgroundColor)
        assertEquals("Presented by", bar.title)
        assertEquals("https://example.com/logo.png", bar.logoUrl)
    }

    @Test
    fun anUnusableColourOrNoLogoGivesNoBar() {
        assertNull(SponsorBarConfigDataModelImpl.from(sponsor("reddish")))
        assertNull(SponsorBarConfigDataModelImpl.from(sponsor("#FF0000", imageUrl = null)))
    }
}
