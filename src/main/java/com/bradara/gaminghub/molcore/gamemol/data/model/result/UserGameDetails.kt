/*
 * A non-null copy of the attempt fields that can be written to a Parcel through the generated
 * Parcelize code.
 */
package com.bradara.gaminghub.molcore.gamemol.data.model.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserGameDetails(
    val atmptNo: Int,
    val pendAtmptid:Int,
    val resumeFlag: Int,
) : Parcelable
