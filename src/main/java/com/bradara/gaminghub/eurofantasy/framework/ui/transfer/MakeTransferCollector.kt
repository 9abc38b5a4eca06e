/*
 * Turns each Resource from a transfer request into a one-shot Event posted on one of the view
 * model's LiveData fields. Loading is ignored, Success passes on its message, and every other
 * state is routed by its data value to the generic, more-than-four-same-team or null-player error
 * field.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameplayErrorState
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.Event
import kotlinx.coroutines.flow.FlowCollector

private class MakeTransferCollector(private val viewModel: TransferTeamViewModel) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Loading -> {
                // Nothing to handle in Loading state
            }
            is Resource.Success<*> -> viewModel._makeTransferSuccess.value =
                Event((value as Resource.Success<String>).message ?: "")
            else -> {
                // The error kind travels in data, and the error's message becomes the event
                // payload; a data value other than these three cases posts nothing.
                when (value.data) {
                    GameplayErrorState.Generic -> {
                        viewModel._makeTransferError.value = Event(value.error?.message ?: "")
                    }
                    GameplayErrorState.MoreThan4PlayerSameTeam -> {
                        viewModel._moreThan4PlayerError.value = Event(value.error?.message ?: "")
                    }
                    null -> {
                        viewModel._nullPlayerError.value = Event(value.error?.message ?: "")
                    }
                }
            }
        }
    }
}
