/*
 * Declares a Parcelable contract that exposes a coach's names, images, role and nationality, each
 * as a nullable string.
 */
package com.bradara.android.core.component.ui.lineup

import android.os.Parcelable

interface CoachViewModel : Parcelable {

    fun displayName(): String?
    fun photoUrl(): String?
    fun shortName(): String?
    fun name(): String?
    fun imageUrl(): String?
    fun role(): String?
    fun nationality(): String?
}
