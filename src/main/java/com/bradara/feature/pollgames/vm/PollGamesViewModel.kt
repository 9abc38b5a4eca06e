package com.bradara.feature.pollgames.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.feature.common.datamodels.exoplayer.VideoPlayState
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.pollgames.api.model.Poll
import com.bradara.feature.pollgames.data.PollGamesRepository
import com.bradara.feature.pollgames.states.PollGamesHomeScreenState
import com.bradara.feature.pollgames.ui.models.NomineeInfo
import com.bradara.feature.pollgames.ui.models.PageModel
import com.bradara.feature.pollgames.ui.models.PollInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * The poll game's home: one page per nominee of the current poll. Votes are taken while the poll is open and the
 * user has not voted in it; after a vote, or once the poll has closed, the pages show the shares of the votes.
 */
@HiltViewModel
class PollGamesViewModel @Inject constructor(
    private val repository: PollGamesRepository,
    private val themeProvider: ThemeProvider,
) : ViewModel() {

    private val _state = MutableStateFlow<PollGamesHomeScreenState?>(null)
    val state: StateFlow<PollGamesHomeScreenState?> = _state

    /** Set when a vote was not counted (the poll closed meanwhile, or no connection). */
    private val _voteFailed = MutableStateFlow(false)
    val voteFailed: StateFlow<Boolean> = _voteFailed

    private var poll: PollInfo? = null

    /** Opens the game on the current poll, on the page of nominee [index] (the first when none is given). */
    fun load(competitionId: String, type: PollInfo.Type, index: Int?) {
        _state.value = null
        _voteFailed.value = false
        fetch(competitionId, type, index ?: 0)
    }

    private fun fetch(competitionId: String, type: PollInfo.Type, index: Int) {
        viewModelScope.launch {
            runCatching { repository.currentPoll(competitionId, Poll.Type.valueOf(type.name)) }
                .onSuccess { poll = it; show(index) }
                .onFailure { Timber.e(it) }
        }
    }

    fun onPageChanged(index: Int) {
        if (index != _state.value?.currentPageIndex) show(index)
    }

    /** Sends the vote; once the service has counted it, [onCounted] runs. */
    fun vote(nominee: NomineeInfo, onCounted: () -> Unit = {}) {
        val current = poll ?: return
        viewModelScope.launch {
            _voteFailed.value = runCatching { repository.vote(current, nominee) }.onFailure { Timber.e(it) }.isFailure
            if (!_voteFailed.value) onCounted()
            fetch(current.competitionId, current.type, _state.value?.currentPageIndex ?: 0)
        }
    }

    private fun show(index: Int) {
        val poll = poll ?: return
        val voted = repository.votedNomineeId(poll.id)
        val pages = poll.nominees.map { PageModel(poll, it, it.id == voted, it.id == poll.winner?.id) }
        val pageIndex = index.coerceIn(0, (pages.size - 1).coerceAtLeast(0))
        val page = pages.getOrNull(pageIndex)
        _state.value = PollGamesHomeScreenState(
            pages = pages,
            currentPage = page,
            displaySwipeUpHint = pageIndex < pages.size - 1,
            shouldShowControls = poll.isOpen && voted == null,
            currentPagePlayStatus = VideoPlayState(isPlaying = false),
            currentPageIndex = pageIndex,
            shouldShowWinnerAnimation = page?.isWinner == true,
            winnerLottieAnimationId = null,
            likeLottieAnimationId = null,
            theme = themeProvider.currentTheme(),
            pollType = poll.type,
        )
    }
}
