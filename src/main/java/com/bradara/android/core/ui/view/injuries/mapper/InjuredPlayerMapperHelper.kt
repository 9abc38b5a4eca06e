package com.bradara.android.core.ui.view.injuries.mapper

import com.bradara.android.core.api.playerstatus.model.StatusPlayerTeaser
import com.bradara.android.core.ui.view.injuries.viewmodel.InjuredPlayerViewImpl
import com.bradara.android.core.ui.view.injuries.viewmodel.InjuredPlayerViewModel

/**
 * Helper class responsible for parsing playerTeaser object to injured player ViewModel.
 */
object InjuredPlayerMapperHelper {

    /**
     * Parses playerTeaser objects to injured player ViewModel.
     * @param listSatusPlayerTeaser list with playerTeasers
     * @return list of injured player viewModels
     */
    fun parseToInjuredPlayerViewModelList(listSatusPlayerTeaser: List<StatusPlayerTeaser>?): List<InjuredPlayerViewModel> {
        val injuredPlayerViewModelList: MutableList<InjuredPlayerViewModel> = mutableListOf()

        // A null input list gives an empty list, never null.
        listSatusPlayerTeaser?.forEach { playerTeaser ->
            val injuredPlayerViewModel = InjuredPlayerViewImpl.createFrom(playerTeaser)
            // Teasers that createFrom rejects are dropped, so the result can be shorter than the
            // input; the input order is kept.
            injuredPlayerViewModel?.let {
                injuredPlayerViewModelList.add(injuredPlayerViewModel)
            }
        }

        return injuredPlayerViewModelList
    }
}
