/*
 * Gives read-only access to a group's id and its long and short display names.
 */
package com.bradara.android.core.component.data

interface GroupDataModel {
    val id: String
    val displayName: String
    val displayShortName: String
}
