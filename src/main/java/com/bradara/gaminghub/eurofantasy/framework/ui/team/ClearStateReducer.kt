/*
 * Copies the state with pendingAutoFillClick set true; all other fields stay unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal object ClearStateReducer : (CreateTeamState) -> CreateTeamState {
    override fun invoke(it: CreateTeamState) = it.copy(
        pendingAutoFillClick = true
    )

}
