/*
 * Pairs a form-guide match with its WIN, DRAW or LOSS outcome; FormGuideItemJsonAdapter reads and
 * writes it.
 */
package com.bradara.android.core.api.datacard.model.formguide

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormGuideItem(
        val outcome: Outcome,
        val match: FormGuideMatch) {

    enum class Outcome {
        WIN,
        DRAW,
        LOSS
    }

}
