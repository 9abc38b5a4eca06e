/*
 * Loads the current poll through the repository and publishes it as a PollCardModel, paired with
 * the vote stored on the device for that poll. A failed load is logged and leaves the previous
 * card in place, which is null at first.
 */
package com.bradara.feature.pollgames.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.feature.pollgames.api.model.Poll
import com.bradara.feature.pollgames.data.PollGamesRepository
import com.bradara.feature.pollgames.ui.models.PollCardModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import javax.inject.Inject

/** The poll game's card in the hub: the current poll and the user's vote in it. */
@HiltViewModel
class PollgamesCardViewModel @Inject constructor(private val repository: PollGamesRepository) : ViewModel() {

    private val _card = MutableStateFlow<PollCardModel?>(null)
    val card: StateFlow<PollCardModel?> = _card

    fun load(competitionId: String, type: Poll.Type) {
        viewModelScope.launch {
            runCatching { repository.currentPoll(competitionId, type) }
                .onSuccess { _card.value = PollCardModel(it, repository.votedNomineeId(it.id)) }
                .onFailure { Timber.e(it) }
        }
    }

    /**
     * Reads the vote captured at the last successful load, not the device store, so it can lag
     * behind a newer vote.
     */
    fun currentVote(): String? = _card.value?.votedNomineeId
}
