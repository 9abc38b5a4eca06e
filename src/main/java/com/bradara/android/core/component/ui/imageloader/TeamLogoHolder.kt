/*
 * Holds a team's logo URLs in three sizes; any of them may be null.
 */
package com.bradara.android.core.component.ui.imageloader

interface TeamLogoHolder {
    val logoUrl: String?
    val bigLogoUrl: String?
    val mediumLogoUrl: String?
}
