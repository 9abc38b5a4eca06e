/*
 * Loads season stats once when the ViewModel is created and turns them into dropdown categories
 * and a player list for the selected category. The fetch builds categories in the order of the
 * config's eotStatsCards and chooses the starting selection from overviewPageState's current card,
 * falling back to the first category. playersStat combines the selected category with the loaded
 * stat list, so calling setCategoryDD re-derives the players without fetching again.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.stats.PlayerInfo
import com.bradara.gaminghub.eurofantasy.business.domain.stats.SeasonStats
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.interactor.GetSeasonStats
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.OverviewPageState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class StatsViewModel @Inject constructor(
    private val getSeasonStats: GetSeasonStats,
    val overviewPageState: OverviewPageState,
    private val store: Store
) : ViewModel() {

    /**
     * Holds the running fetch so that starting a new fetch cancels the previous one first.
     */
    private var job: Job? = null

    var isAppBarExpanded: Boolean = true

    private fun fetchSeasonStats() {
        job?.cancel()
        job = viewModelScope.launch {
            val config = store.config
            val res =
                getSeasonStats(config?.TOURID.toString(), FantasyGamingHubConstant.languageCode).data ?: listOf()
            // Categories follow the config's order, and configured cards with no matching stat
            // entry are dropped. A missing categoryid becomes 0 in the first argument and -1 in
            // the third.
            val categories = config?.eotStatsCards?.mapNotNull { eachCat ->
                res.find { it.cardName == eachCat }?.run {
                    CategoryDD(categoryid ?: 0, store.getTranslation(cardName ?: ""), categoryid ?: -1, eachCat)
                }
            } ?: listOf()
            _categories.value = categories
            _seasonStatList.value = res
            // If a current stats card is set but no category has its id, the selection becomes
            // null rather than falling back to the first category.
            _selectedCategory.value =
                if (overviewPageState.currentStatsCard != null) categories.find { it.id == overviewPageState.currentStatsCard?.categoryid } else categories.firstOrNull()
        }
    }

    private val _seasonStatList = MutableLiveData<List<SeasonStats>>()

    private val _categories = MutableLiveData<List<CategoryDD>>()

    val categories: LiveData<List<CategoryDD>>
        get() = _categories

    private val _seasonStat = MutableLiveData<SeasonStats>()

    private val _selectedCategory = MutableLiveData<CategoryDD?>()

    val selectedCategory: LiveData<CategoryDD?>
        get() = _selectedCategory

    /**
     * This init sits after the LiveData fields, so they are already initialized before the
     * launched coroutine writes to them.
     */
    init {
        fetchSeasonStats()
    }

    /**
     * Each access to this getter builds a new LiveData chain, so observers should keep one
     * reference.
     */
    val playersStat: LiveData<List<PlayerInfo>?>
        get() = _selectedCategory.switchMap { selectedCategory ->
            _seasonStatList.map { statlist ->
                statlist.find { it.categoryid == selectedCategory?.id }
            }.map { res ->
                res?.players?.let { players ->
                    // Flags each player whose order position ties with the previous one
                    players.zipWithNext { previous, current ->
                        current.copy(isEqual = previous.orderPosition == current.orderPosition)
                    }.toMutableList().apply {
                        // zipWithNext yields one fewer item than there are players, starting from
                        // the second player, so the first player is put back unchanged. For
                        // example, positions 1,2,2 give the second player false and the third
                        // true. Null players stay null.
                        players.firstOrNull()?.let {
                            add(0, it)
                        }
                    }
                }
            }
        }

    /**
     * Selecting a category only re-runs the switchMap against the already loaded list.
     */
    fun setCategoryDD(categoryDD: CategoryDD) {
        _selectedCategory.value = categoryDD
    }
}
