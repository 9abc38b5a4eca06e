/*
 * A referee counts as valid only when the base person checks pass and its role display name is
 * non-empty. It never provides an image URL, and it reports "-" for a null or empty country name.
 */
package com.bradara.android.core.rest.model

import android.os.Parcelable
import android.text.TextUtils
import com.bradara.android.core.rest.model.match.MatchPerson
import com.bradara.feature.common.datamodels.general.Validator
import com.bradara.feature.match.ui.data.legacy.RefereeDataModel
import kotlinx.parcelize.Parcelize

@Parcelize
class Referee : MatchPerson(), RefereeDataModel, Parcelable {

    override fun isValid(): Boolean {
        return super.isValid() &&
                    Validator.nonEmpty(roleDisplayName)
    }

    override fun imageUrl(): String? = null
    override fun countryName(): String = if (TextUtils.isEmpty(countryName)) "-" else countryName!!
    override fun countryCode(): String? = countryCode

    companion object
}
