/*
 * Holds a match form guide model and a click callback for a mini card, with hand-written equality,
 * hashing and text form.
 */
package com.bradara.android.core.component.ui.card.matchgroup.viewmodels

import com.bradara.features.datacard.data.formguide.model.MatchFormGuideModel

/**
 * ViewModel for the form guide mini-card
 * */
class MiniCardFormGuideViewModel(
    val formGuideModel: MatchFormGuideModel, val onClickListener: () -> Unit
) {
    /**
     * Same background color resource as the head-to-head mini card.
     */
    val cardBackgroundColor = R.color.uefa_ref_neutral_grays_k800

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MiniCardFormGuideViewModel) return false

        // Equality depends only on the form guide model and the listener, so two cards with the
        // same model but different listener objects can compare unequal.
        if (formGuideModel != other.formGuideModel) return false
        if (onClickListener != other.onClickListener) return false

        return true
    }

    /**Suppressed because cardBackgroundColor will never change since its a class constant*/
    @Suppress("HashCodeUsingNonConstFieldImplementation")
    override fun hashCode(): Int {
        var result = formGuideModel.hashCode()
        result = 31 * result + onClickListener.hashCode()
        result = 31 * result + cardBackgroundColor
        return result
    }

    override fun toString(): String =
        "MiniCardFormGuideViewModel(formGuideModel=$formGuideModel, onClickListener=$onClickListener, cardBackgroundColor=$cardBackgroundColor)"
}
