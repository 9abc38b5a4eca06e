package com.bradara.android.core.component.data

/**
 * Model used to represent a person (referee) that officiated in a game
 */
interface RefereeDataModel{
    /**
     * Never null; RefereeDataModelImpl.create skips referees without a localized name.
     */
    val displayName: String
    val imageUrl: String?
    val role: PersonRoleModel?
    val roleDisplayName: String?
    val countryCodeDisplayString: String
}
