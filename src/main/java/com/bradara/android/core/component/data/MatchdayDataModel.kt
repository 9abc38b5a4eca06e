/*
 * A match day, read through its id and shown name.
 */
package com.bradara.android.core.component.data

interface MatchdayDataModel {
    val id: String
    val displayName: String
}
