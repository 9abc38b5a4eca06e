package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * A named [FlowCollector] implementation for game day events in the [MyTeamViewModel].
 *
 * Logs the received game day data and updates the LiveData with it.
 *
 * @param viewModel The ViewModel instance used to update LiveData fields.
 */
private class GameDaysCollector(
    private val viewModel: MyTeamViewModel
) : FlowCollector<Resource<GameDay>> {
    /**
     * Collects and processes the Resource<GameDay> emission.
     *
     * @param resource The resource containing the game day data or loading/error state.
     */
    override suspend fun emit(resource: Resource<GameDay>) {
        // Assigns resource.data as is, so any emission whose data is null sets the game day to
        // null instead of keeping the previous value.
        viewModel._gameDays.value = resource.data
        // Logs after the update, whatever the resource state.
        Logger.i("fetchGameDays: ${resource.data}")
    }
}
