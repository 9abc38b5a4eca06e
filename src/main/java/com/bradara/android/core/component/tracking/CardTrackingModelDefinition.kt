/*
 * Contract for card tracking data that turns itself into a Bundle, using a Context.
 */
package com.bradara.android.core.component.tracking

import android.content.Context
import android.os.Bundle

interface CardTrackingModelDefinition {
    fun toBundle(context: Context): Bundle
}
