/*
 * Contract for recording that a card was shown, given its tracking model.
 */
package com.bradara.android.core.component.tracking

import android.content.Context

interface CardTrackerDefinition {
    fun trackCardImpression(context: Context, card: CardTrackingModelDefinition)
}
