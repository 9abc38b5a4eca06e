/*
 * A parcelable group model built from an API Group, with its display names resolved through
 * LanguageHelper.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable

import com.bradara.android.core.api.match.model.Group
import com.bradara.android.core.helper.language.LanguageHelper

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupDataModelImpl(
    override val id: String,
    override val displayName: String,
    override val displayShortName: String
) : GroupDataModel, Parcelable {

    companion object {
        /**
         * Returns null for a null group, and also when either name cannot be localized, so every
         * model built here carries both names; for example, a group with a name but no short name
         * yields null.
         */
        fun create(group: Group?): GroupDataModelImpl? {
            var result: GroupDataModelImpl? = null

            if (group != null) {
                val id = group.id
                val groupDisplayName = LanguageHelper.getLocalized(group.getGroupNameMap())
                val groupDisplayShortName = LanguageHelper.getLocalized(group.groupShortNameMap)

                if (groupDisplayName != null && groupDisplayShortName != null) {
                    result = GroupDataModelImpl(
                        id,
                        groupDisplayName,
                        groupDisplayShortName
                    )
                }
            }

            return result
        }
    }
}
