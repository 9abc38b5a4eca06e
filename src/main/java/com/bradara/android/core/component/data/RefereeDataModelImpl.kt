/*
 * Builds a parcelable view model of a match official from the API's Referee. create localizes the
 * person's name and role name through LanguageHelper, translates the API role with getRole and
 * takes the "SMALL_SQUARE" image if there is one. displayName and countryCodeDisplayString simply
 * expose the stored name and countryCode.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable
import com.bradara.android.core.api.match.model.Referee
import com.bradara.android.core.helper.language.LanguageHelper
import kotlinx.android.parcel.Parcelize

@Parcelize
class RefereeDataModelImpl(
    val name: String,
    override val role: PersonRoleModel?,
    override val roleDisplayName: String?,
    val countryCode: String,
    override val imageUrl: String?
) : RefereeDataModel, Parcelable {

    override val displayName: String
        get() = name

    override val countryCodeDisplayString: String
        get() = countryCode

    companion object {
        fun create(referee: Referee?): RefereeDataModelImpl? {
            referee?.let {
                // The elvis returns from create itself, so an official whose name cannot be
                // localized produces no model at all.
                val name = LanguageHelper.getLocalized(it.person.personNameMap()) ?: return null
                // Unlike the name, a missing localized role name is kept as a null roleDisplayName
                // rather than rejecting the referee.
                val roleDisplayText = LanguageHelper.getLocalized(it.roleNameMap)
                val countryCode = it.person.countryCode
                val roleType = getRole(it.role)
                // Null when the referee has no images map or it lacks the "SMALL_SQUARE" key.
                val imageUrl = it.images?.get("SMALL_SQUARE")
                return RefereeDataModelImpl(name, roleType, roleDisplayText, countryCode, imageUrl)
            }
            return null
        }

        /**
         * Maps each listed API role to the PersonRoleModel entry of the same name; any role not
         * listed falls through to else and becomes null, which the model accepts.
         */
        private fun getRole(role: Referee.Role): PersonRoleModel? {
            return when (role) {
                Referee.Role.COACH -> PersonRoleModel.COACH
                Referee.Role.REFEREE -> PersonRoleModel.REFEREE
                Referee.Role.REFEREE_ONE -> PersonRoleModel.REFEREE_ONE
                Referee.Role.REFEREE_TWO -> PersonRoleModel.REFEREE_TWO
                Referee.Role.REFEREE_THREE -> PersonRoleModel.REFEREE_THREE
                Referee.Role.FOURTH_OFFICIAL -> PersonRoleModel.FOURTH_OFFICIAL
                Referee.Role.ASSISTANT_REFEREE_ONE -> PersonRoleModel.ASSISTANT_REFEREE_ONE
                Referee.Role.ASSISTANT_REFEREE_TWO -> PersonRoleModel.ASSISTANT_REFEREE_TWO
                Referee.Role.ADDITIONAL_ASSISTANT_REFEREE_ONE -> PersonRoleModel.ADDITIONAL_ASSISTANT_REFEREE_ONE
                Referee.Role.ADDITIONAL_ASSISTANT_REFEREE_TWO -> PersonRoleModel.ADDITIONAL_ASSISTANT_REFEREE_TWO
                Referee.Role.ASSISTANT_COACH -> PersonRoleModel.ASSISTANT_COACH
                Referee.Role.TIMEKEEPER -> PersonRoleModel.TIMEKEEPER
                Referee.Role.VIDEO_ASSISTANT_REFEREE -> PersonRoleModel.VIDEO_ASSISTANT_REFEREE
                Referee.Role.ASSISTANT_VIDEO_ASSISTANT_REFEREE -> PersonRoleModel.ASSISTANT_VIDEO_ASSISTANT_REFEREE
                Referee.Role.ASSISTANT_VIDEO_ASSISTANT_REFEREE_ONE -> PersonRoleModel.ASSISTANT_VIDEO_ASSISTANT_REFEREE_ONE
                Referee.Role.ASSISTANT_VIDEO_ASSISTANT_REFEREE_TWO -> PersonRoleModel.ASSISTANT_VIDEO_ASSISTANT_REFEREE_TWO
                Referee.Role.ASSISTANT_VIDEO_ASSISTANT_REFEREE_THREE -> PersonRoleModel.ASSISTANT_VIDEO_ASSISTANT_REFEREE_THREE
                Referee.Role.UEFA_DELEGATE -> PersonRoleModel.UEFA_DELEGATE
                else -> null
            }
        }
    }

    /**
     * Returns 0 to declare under the Parcelable contract that the parcel holds no special objects
     * such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
