/*
 * Marker annotation retained at runtime, so reflection can read it.
 */
package com.bradara.android.core.rest.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class SeasonRange {
    companion object
}
