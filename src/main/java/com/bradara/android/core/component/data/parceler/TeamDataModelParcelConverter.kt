/*
 * Lets Parceler restore TeamDataModel values from a Parcel by trying TeamDataModelImpl's class
 * loader first, then PlaceholderTeamDataModel's.
 */
package com.bradara.android.core.component.data.parceler

import com.bradara.android.core.component.data.PlaceholderTeamDataModel
import com.bradara.android.core.component.data.TeamDataModel
import com.bradara.android.core.component.data.TeamDataModelImpl

class TeamDataModelParcelConverter : InterfaceParcelConverter<TeamDataModel>(
    listOf(TeamDataModelImpl::class.java, PlaceholderTeamDataModel::class.java))
